/*
 * Sends one quote notification. It adds the quote through TodayRepository, builds a back-stack
 * PendingIntent to QuoteViewActivity, cleans the quote text, posts on the morning_notification
 * channel, logs an analytics event and writes a cache entry. It has the shape of a Kotlin suspend
 * lambda, but the body has no suspension points and runs straight through to Unit. Every
 * dependency comes from NotificationScheduler's static lazy fields, and the cache entry names the
 * source from NotificationScheduler.lastSource.
 */
package app.notification;

import app.alsano.cache.CacheSyncService;
import app.repository.tasks.TodayAddCoroutine;
import app.repository.tasks.TodayRepository;

import kotlin.ResultKt;
import kotlin.Unit;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.Locale;
import java.util.Random;

import kotlin.coroutines.Continuation;
import kotlin.text.Regex;

import kotlinx.coroutines.CoroutineScope;

import util.SourceNames;

import java.util.Arrays;

import rocks.tommylee.apps.dailystoicism.analytic.AnalyticEvent;
import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository;
import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewActivity;
import rocks.tommylee.apps.alsano.model.QuoteUiModel;

import kotlin.collections.CollectionsKt;


public final class NotificationSenderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create() or by the no-argument invoke(). invokeSuspend calls getClass() on it for the
     * cache entry, so it must be non-null before the body runs.
     */
    public Object coroutineReceiver;
    public final QuoteUiModel quote;
    public final Bitmap quoteBitmap;

    public NotificationSenderCoroutine(QuoteUiModel quoteUiModel, Bitmap bitmap, Continuation<? super NotificationSenderCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.quote = quoteUiModel;
        this.quoteBitmap = bitmap;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each create() builds a fresh instance with the same quote and bitmap, so the receiver is
        // never shared between runs.
        NotificationSenderCoroutine coroutine = new NotificationSenderCoroutine(this.quote, this.quoteBitmap, (Continuation) continuation);
        coroutine.coroutineReceiver = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to CoroutineScope, so any other type fails with
        // ClassCastException before the body runs.
        return ((NotificationSenderCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Bitmap bitmap;
        PendingIntent pendingIntent;
        ResultKt.throwOnFailure(obj);
        Object coroutineScope = this.coroutineReceiver;
        NotificationScheduler.INSTANCE.getClass();
        TodayRepository todayRepository = (TodayRepository) NotificationScheduler.quoteRepositoryProvider.getValue();
        QuoteUiModel model = this.quote;
        todayRepository.getClass();
        Intrinsics.checkNotNullParameter(model, "quoteUiModel");
        // Runs before anything is built, so an exception from addBlocking() means no notification
        // is posted.
        new TodayAddCoroutine(todayRepository, model).addBlocking();
        Intent builder = new Intent(NotificationScheduler.getContext(), (Class<?>) QuoteViewActivity.class);
        builder.setFlags(67108864);
        boolean enabled = true;
        builder.putExtra("NOTIFICATION_INTENT_FROM", true);
        TaskStackBuilder intent = TaskStackBuilder.create(NotificationScheduler.getContext());
        // Places QuoteViewActivity's declared parent activities beneath it, so Back from the
        // opened quote goes to the parent instead of leaving the app.
        intent.addNextIntentWithParentStack(builder);
        boolean disabled = false;
        pendingIntent = intent.getPendingIntent(0, 201326592);
        Context context = NotificationScheduler.getContext();
        String title = NotificationScheduler.getContext().getString(rocks.tommylee.apps.dailystoicism.R.string.notification_title, this.quote.author.name);
        String content = this.quote.content;
        String trimFromHTML = "";
        // Null content becomes "". Content that is blank after trimming leaves the text as "" and
        // skips capitalization and truncation.
        if (content == null) {
            content = "";
        }
        String trimmedContent = StringsKt.trim((CharSequence) content).toString();
        if (!StringsKt.isBlank(trimmedContent)) {
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            // Newlines are replaced with spaces, so the words on either side stay apart.
            String singleLine = StringsKt.replace(StringsKt.capitalize(trimmedContent, locale), "\n", " ", false);
            // Any run of spaces becomes one space: two newlines between "a" and "b" turn into two
            // spaces at the step above and one space here. The earlier trim leaves no spaces at
            // either end.
            String collapsed = new Regex("^ +| +$|( )+").replace(singleLine, " ");
            // Text over 250 chars keeps its first 250 plus "...": 300 chars give 253, and
            // exactly 250 is kept as is.
            if (collapsed.length() > 250) {
                String head = collapsed.substring(0, 250);
                Intrinsics.checkNotNullExpressionValue(head, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                trimFromHTML = head + "...";
            } else {
                trimFromHTML = collapsed;
            }
        }
        bitmap = this.quoteBitmap;
        // Silent is the inverse of NOTIFICATION_SOUND, which defaults to true. With the key unset
        // or true the notification keeps its sound; with false it is posted silent.
        boolean booleanPreference = true ^ ((SharedPreferenceRepository) NotificationScheduler.preferencesProvider.getValue()).sharedPreferences.getBoolean("NOTIFICATION_SOUND", true);
        // Notification options resolved from the default-argument mask 0x2d0
        if ((0x2d0 & 4) != 0) {
            // Bits 4 and 8 are clear in 0x2d0, so title and text are both kept.
            title = null;
        }
        if ((0x2d0 & 8) != 0) {
            trimFromHTML = null;
        }
        // 0x10 is set, so the small icon is always the quote drawable. 0x20 is clear, so the large
        // icon is the quote bitmap.
        int smallIcon = (0x2d0 & 0x10) != 0 ? rocks.tommylee.apps.dailystoicism.R.drawable.mn_ic_baseline_format_quote : 0;
        Bitmap largeIcon = (0x2d0 & 0x20) != 0 ? null : bitmap;
        // 0x40 set gives priority 1, and 0x80 set turns on auto-cancel, so a tap dismisses the
        // notification.
        int priority = (0x2d0 & 0x40) != 0 ? 1 : 0;
        boolean autoCancel = (0x2d0 & 0x80) == 0 ? false : enabled;
        // 0x100 and 0x400 are clear, so the content intent is the PendingIntent above and silent
        // follows the sound preference.
        PendingIntent contentIntent = (0x2d0 & 0x100) != 0 ? null : pendingIntent;
        boolean silent = (0x2d0 & 0x400) == 0 ? booleanPreference : disabled;
        Intrinsics.checkNotNullParameter(context, "context");
        Context appContext = NotificationScheduler.getContext();
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(appContext);
        // A new random id on each send means an earlier notification is replaced only if the ids
        // collide, so repeated sends stack up.
        int notificationId = new Random().nextInt();
        // On API 26 and above this channel must already exist, or the notification is not shown.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "morning_notification");
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(trimFromHTML);
        notificationBuilder.setPriority(priority);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(trimFromHTML);
        notificationBuilder.setStyle(bigTextStyle);
        notificationBuilder.setContentIntent(contentIntent);
        notificationBuilder.setAutoCancel(autoCancel);
        notificationBuilder.setSmallIcon(smallIcon);
        notificationBuilder.setLargeIcon(largeIcon);
        if (silent) {
            notificationBuilder.setSilent(true);
        }
        Notification notification = notificationBuilder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "builder.build()");
        notificationManager.notify(notificationId, notification);
        AnalyticEvent analyticEvent = (AnalyticEvent) NotificationScheduler.analyticEventProvider.getValue();
        analyticEvent.getClass();
        analyticEvent.logEvent("stoic_notification_quote_sent", CollectionsKt.emptyList());
        kotlin.Lazy<?> cacheLazy = CacheSyncService.cacheLazy;
        String[] strArr = new String[2];
        // lastSource holds the source of the latest startNotifying call.
        int source = NotificationScheduler.lastSource;
        strArr[0] = "Source: " + SourceNames.nameOf(source);
        strArr[1] = "Data: " + this.quote;
        CacheSyncService.launchCacheSave("QUOTE", Arrays.asList(strArr),
                Arrays.asList(new String[]{"Class: " + coroutineScope.getClass().getSimpleName(), "Method: sentOut()"}));
        return Unit.INSTANCE;
    }

    /**
     * The form NotificationLaunchCoroutine calls: runs the body at once, on the caller's (main)
     * thread, with this object in the scope's place.
     */
    public NotificationSenderCoroutine(QuoteUiModel quoteUiModel, Bitmap bitmap) {
        this(quoteUiModel, bitmap, null);
    }

    public final void invoke() {
        // Set before invokeSuspend because the cache entry at the end calls getClass() on the
        // receiver.
        this.coroutineReceiver = this;
        invokeSuspend(Unit.INSTANCE);
    }
}
