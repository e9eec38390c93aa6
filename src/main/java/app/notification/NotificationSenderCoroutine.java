package app.notification;

import app.alsano.cache.CacheSyncService;
import app.repository.tasks.TodayAddCoroutine;
import app.repository.tasks.TodayRepository;

import app.browser.shared.x_2;
import app.browser.shared.z;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.activity.f_2;
import androidx.navigation.o_2;

import c0.c0_2;
import c0.s_2;
import c0.t_2;

import cg.p_2;

import java.util.Locale;
import java.util.Random;

import kotlin.coroutines.Continuation;
import kotlin.text.Regex;

import l9.x0_2;

import oi.m_2;

import pi.b0;

import rocks.tommylee.apps.dailystoicism.analytic.AnalyticEvent;
import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository;
import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewActivity;
import rocks.tommylee.apps.alsano.model.QuoteUiModel;

import sf.h_2;

import wf.e;
import wf.i;

/**
 * Coroutine body that records the quote, posts one notification for it, logs analytics and saves a
 * cache entry, in that order.
 */
@e(c = "rocks.tommylee.apps.dailystoicism.notification.NotificationArbiter$sentOut$2", f = "NotificationArbiter.kt", l = {}, m = "invokeSuspend")
public final class NotificationSenderCoroutine extends i implements p_2 {
    public Object coroutineReceiver;
    public final QuoteUiModel quote;
    public final Bitmap quoteBitmap;

    public NotificationSenderCoroutine(QuoteUiModel quoteUiModel, Bitmap bitmap, Continuation<? super NotificationSenderCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.quote = quoteUiModel;
        this.quoteBitmap = bitmap;
    }

    @Override
    public final Continuation<h_2> a(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance with the coroutine scope stored as its receiver.
        NotificationSenderCoroutine coroutine = new NotificationSenderCoroutine(this.quote, this.quoteBitmap, (Continuation) continuation);
        coroutine.coroutineReceiver = obj;
        return (Continuation<h_2>) (Continuation) coroutine;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        // Starts the coroutine by building a fresh instance for the scope and running its body
        // with the unit value.
        return ((NotificationSenderCoroutine) (Object) a((b0) obj, (Continuation) obj2)).r(h_2.a);
    }

    @Override
    public final Object r(Object obj) {
        Bitmap bitmap;
        PendingIntent pendingIntent;
        z.e0(obj);
        b0 coroutineScope = (b0) this.coroutineReceiver;
        NotificationScheduler.INSTANCE.getClass();
        TodayRepository todayRepository = (TodayRepository) NotificationScheduler.quoteRepositoryProvider.getValue();
        QuoteUiModel model = this.quote;
        todayRepository.getClass();
        dg.h_2.f("quoteUiModel", model);
        // The quote is handed to TodayAddCoroutine before any notification work starts.
        x_2.V(new TodayAddCoroutine(todayRepository, model, null));
        Intent builder = new Intent(NotificationScheduler.getContext(), (Class<?>) QuoteViewActivity.class);
        builder.setFlags(67108864);
        boolean enabled = true;
        builder.putExtra("NOTIFICATION_INTENT_FROM", true);
        TaskStackBuilder intent = TaskStackBuilder.create(NotificationScheduler.getContext());
        intent.addNextIntentWithParentStack(builder);
        boolean disabled = false;
        pendingIntent = intent.getPendingIntent(0, 201326592);
        Context context = NotificationScheduler.getContext();
        String title = NotificationScheduler.getContext().getString(rocks.tommylee.apps.dailystoicism.R.string.notification_title, this.quote.author.name);
        String content = this.quote.content;
        String trimFromHTML = "";
        // Null content is treated as an empty string.
        if (content == null) {
            content = "";
        }
        String trimmedContent = m_2.z0(content).toString();
        if (!oi.i.S(trimmedContent)) {
            Locale locale = Locale.ROOT;
            dg.h_2.e("ROOT", locale);
            // Newlines are deleted, not replaced, so line ends join the words on either side
            // directly.
            String singleLine = oi.i.V(oi.i.P(trimmedContent, locale), "\n", "", false);
            // Every run of spaces, at the ends too, becomes one space; "a   b" turns into "a b".
            String collapsed = new Regex("^ +| +$|( )+").b(singleLine, " ");
            // Text of 250 chars or more keeps its first 250 plus "...": 300 chars give 253, and
            // exactly 250 also gets the suffix.
            if (collapsed.length() >= 250) {
                String head = collapsed.substring(0, 250);
                dg.h_2.e("this as java.lang.String\u2026ing(startIndex, endIndex)", head);
                trimFromHTML = head + "...";
            } else {
                trimFromHTML = x0_2.E(collapsed);
            }
        }
        bitmap = this.quoteBitmap;
        // Silent is the inverse of NOTIFICATION_SOUND, which defaults to true, so notifications
        // make sound unless turned off.
        boolean booleanPreference = true ^ ((SharedPreferenceRepository) NotificationScheduler.preferencesProvider.getValue()).sharedPreferences.getBoolean("NOTIFICATION_SOUND", true);
        // Notification options resolved from the default-argument mask 0x2d0
        if ((0x2d0 & 4) != 0) {
            // 0x2d0 = 0x200|0x80|0x40|0x10; bits 4, 8, 0x20, 0x100 and 0x400 are clear, so title,
            // text, bitmap, tap intent and sound preference are kept.
            title = null;
        }
        if ((0x2d0 & 8) != 0) {
            trimFromHTML = null;
        }
        // The set bits fix the quote icon, priority 1 and auto-cancel on.
        int smallIcon = (0x2d0 & 0x10) != 0 ? rocks.tommylee.apps.dailystoicism.R.drawable.mn_ic_baseline_format_quote : 0;
        Bitmap largeIcon = (0x2d0 & 0x20) != 0 ? null : bitmap;
        int priority = (0x2d0 & 0x40) != 0 ? 1 : 0;
        boolean autoCancel = (0x2d0 & 0x80) == 0 ? false : enabled;
        PendingIntent contentIntent = (0x2d0 & 0x100) != 0 ? null : pendingIntent;
        boolean silent = (0x2d0 & 0x400) == 0 ? booleanPreference : disabled;
        dg.h_2.f("context", context);
        Context appContext = NotificationScheduler.getContext();
        c0_2 notificationManager = new c0_2(appContext);
        // A random id per call means each post adds a new notification instead of replacing the
        // last one, barring a chance collision.
        int notificationId = new Random().nextInt();
        // Posted on channel "morning_notification"; on Android 8 and later that channel must
        // already exist or nothing is shown.
        t_2 notificationBuilder = new t_2(context, "morning_notification");
        notificationBuilder.e = t_2.b(title);
        notificationBuilder.f = t_2.b(trimFromHTML);
        notificationBuilder.j = priority;
        s_2 bigTextStyle = new s_2();
        bigTextStyle.b = t_2.b(trimFromHTML);
        notificationBuilder.f(bigTextStyle);
        notificationBuilder.g = contentIntent;
        notificationBuilder.c(autoCancel);
        notificationBuilder.s.icon = smallIcon;
        notificationBuilder.d(largeIcon);
        notificationBuilder.e(null);
        if (silent) {
            notificationBuilder.t = true;
        }
        Notification notification = notificationBuilder.a();
        dg.h_2.e("builder.build()", notification);
        notificationManager.a(notificationId, notification);
        AnalyticEvent analyticEvent = (AnalyticEvent) NotificationScheduler.analyticEventProvider.getValue();
        analyticEvent.getClass();
        analyticEvent.logEvent("stoic_notification_quote_sent", tf.t_2.v);
        sf.c_2 cacheLazy = CacheSyncService.cacheLazy;
        String[] strArr = new String[2];
        // lastSource holds the source of the latest startNotifying2 call.
        int source = NotificationScheduler.lastSource;
        strArr[0] = f_2.e("Source: ").append(b4.i.i(source)).toString();
        strArr[1] = "Data: " + this.quote;
        CacheSyncService.launchCacheSave("QUOTE", a8.e.X(strArr),
                a8.e.X(new String[]{o_2.b("Class: ", coroutineScope.getClass().getSimpleName()), "Method: sentOut()"}));
        return h_2.a;
    }
}
