/*
 * Packs many single-method callbacks into one class. Each instance carries a kind tag and a
 * target, and every method casts the target to the type it needs. Only c and f branch on kind; the
 * other methods assume the target already has their type. The callbacks cover several jobs:
 * opening the reader, clearing dropped-log rows and stamping upload time, sending span bytes,
 * wiring library tabs, showing a poem, saving SKU details, gating a Firebase subscriber on
 * auto-init, and testing a time window.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.m0_2;
import androidx.preference.Preference;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.SkuDetails;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.messaging.FirebaseMessaging;

import app.dispatch.y_2;
import app.billing.BillingRepository;
import app.billing.SaveSkuDetailsSuspend;
import app.ui.binding.CollapsingToolbarBinding;
import app.ui.callbacks.TabConfigurationCallback;
import app.ui.model.PoemUiModel;
import app.ui.viewmodel.PoemViewModel;
import event.Event;
import hb.j0_2;
import hb.l0_2;
import hb.q0_2;
import libraryui.BookPagerAdapter;
import ads.mn;
import ads.wa0;
import pi.n0_2;
import viewer.AuthorClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rocks.tommylee.apps.dailystoicism.ui.about.AboutActivity;
import rocks.tommylee.apps.dailystoicism.ui.donation.DonationActivity;
import rocks.tommylee.apps.dailystoicism.ui.library.LibraryActivity;
import rocks.tommylee.apps.dailystoicism.ui.library.poem.PoemFragment;
import rocks.tommylee.apps.dailystoicism.ui.library.viewer.PoemViewerItemFragment;
import rocks.tommylee.apps.dailystoicism.ui.library.viewer.ReadViewerActivity;
import rocks.tommylee.apps.dailystoicism.ui.setting.SettingsActivity;

public final class DispatchingListener implements y_2.a_2, we.d_2, q0_2.b_2, f8.e, f8.f_2, Preference.e, m5.a_2, m0_2 {
    /**
     * In c, kind 0 selects the library-tabs branch and any other value the poem-viewer branch; in
     * f, 6 selects the about screen and any other value the settings screen. The other methods
     * ignore it.
     */
    public final int kind;

    /**
     * Its runtime type must match the method being called, or the cast at that method's start
     * throws ClassCastException.
     */
    public final Object target;

    public DispatchingListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(BaseQuickAdapter adapter, View view, int i) {
        PoemFragment this$0 = (PoemFragment) this.target;

        PoemFragment.Companion companion = PoemFragment.Companion;
        dg.h_2.f("this$0", this$0);
        dg.h_2.f("view", view);

        ((PoemViewModel) this$0.viewModel.getValue()).getClass();
        // The clicked index i is passed as the chapter position, and viewer type 2 is fixed. For
        // example, tapping the third row opens the reader at position 2.
        Intent intent = new Intent(this$0.i(), ReadViewerActivity.class);
        intent.putExtra("BUNDLE_VIEWER_TYPE", 2);
        intent.putExtra("BUNDLE_CHAPTER_POSITION", i);
        Context context = this$0.i();
        // i() can return null, for instance when the fragment is detached; the intent is then
        // dropped without error.
        if (context != null) {
            context.startActivity(intent);
        }
    }

    @Override
    public Object apply(Object obj) {
        y_2 sqliteEventStore = (y_2) this.target;

        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        sqliteEventStore.getClass();
        sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();

        // The clock value is joined directly into the SQL text, so if w.a() returns 5000 the
        // statement reads "... SET last_metrics_upload_ms=5000".
        sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + sqliteEventStore.w.a()).execute();

        return null;
    }

    /**
     * Called by DatabaseMigrationTask.e with serialized span bytes. It wraps them with the DEFAULT
     * value of p5.d_2 and sends them through the target transport, passing a j0_2(1) as the second
     * argument.
     */
    public void b(byte[] bytes) {
        p5.f_2 transport = (p5.f_2) this.target;

        p5.a_2<byte[]> event = new p5.a_2<>(bytes, p5.d_2.DEFAULT);
        ((s5.u_2) transport).a(event, new j0_2(1));
    }

    @Override
    public void c(Object obj) {
        switch (this.kind) {
            case 0: {
                LibraryActivity this$0 = (LibraryActivity) this.target;

                List tabsData = (List) obj;
                int position2 = LibraryActivity.INITIAL_POSITION;
                dg.h_2.f("this$0", this$0);

                CollapsingToolbarBinding collapsingToolbarBinding = this$0.binding;
                // The binding is read again before each use; if it is still null, dg.h_2.m is
                // called, and the explicit throw ends the method either way.
                if (collapsingToolbarBinding == null) {
                    dg.h_2.m("binding");
                    throw null;
                }
                collapsingToolbarBinding.viewPager.setPageTransformer(new androidx.viewpager2.widget.b_2());

                CollapsingToolbarBinding collapsingToolbarBinding2 = this$0.binding;
                if (collapsingToolbarBinding2 == null) {
                    dg.h_2.m("binding");
                    throw null;
                }
                ViewPager2 viewPager = collapsingToolbarBinding2.viewPager;
                dg.h_2.e("tabsData", tabsData);
                // The adapter must be set here, before the mediator below is attached, or the
                // check at 191 throws.
                viewPager.setAdapter(new BookPagerAdapter(this$0, tabsData));

                CollapsingToolbarBinding collapsingToolbarBinding3 = this$0.binding;
                if (collapsingToolbarBinding3 == null) {
                    dg.h_2.m("binding");
                    throw null;
                }
                TabLayout tabLayout = collapsingToolbarBinding3.tabLayout;
                ViewPager2 viewPager2 = collapsingToolbarBinding3.viewPager;
                TabConfigurationCallback tabConfiguration = new TabConfigurationCallback(3, tabsData);
                TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager2, tabConfiguration);
                // These steps repeat TabLayoutMediator's attach inline: a second attach throws,
                // and so does attaching to a pager with no adapter, which is read into mediator.d.
                if (mediator.e) {
                    throw new IllegalStateException("TabLayoutMediator is already attached");
                }
                if ((mediator.d = viewPager2.getAdapter()) == null) {
                    throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
                }
                mediator.e = true;
                TabLayoutMediator.TabLayoutOnPageChangeCallback pageChangeCallback = new TabLayoutMediator.TabLayoutOnPageChangeCallback(tabLayout);
                viewPager2.a(pageChangeCallback);
                TabLayoutMediator.ViewPagerOnTabSelectedListener tabSelectedListener = new TabLayoutMediator.ViewPagerOnTabSelectedListener(viewPager2, true);
                // The contains check keeps the tab-selection listener from being registered twice
                // if this code runs again on the same layout.
                if (!tabLayout.f0.contains(tabSelectedListener)) {
                    tabLayout.f0.add(tabSelectedListener);
                }
                TabLayoutMediator.PagerAdapterObserver adapterObserver = mediator.new PagerAdapterObserver();
                // The observer keeps the tabs in step with later adapter changes; a() then builds
                // the tabs, and k moves the tab indicator to the pager's current page with zero
                // offset.
                mediator.d.z(adapterObserver);
                mediator.a();
                tabLayout.k(viewPager2.getCurrentItem(), 0.0f, true, true);
                return;
            }
            default: {
                PoemViewerItemFragment this$02 = (PoemViewerItemFragment) this.target;

                PoemUiModel poem = (PoemUiModel) obj;
                PoemViewerItemFragment.Companion companion2 = PoemViewerItemFragment.Companion;
                dg.h_2.f("this$0", this$02);

                // A null poem leaves the views unchanged and also skips the author click listener.
                if (poem != null) {
                    wa0 binding = this$02.binding;
                    dg.h_2.c(binding);
                    ((TextView) binding.y).setText(poem.title);
                    wa0 binding2 = this$02.binding;
                    dg.h_2.c(binding2);
                    ((TextView) binding2.x).setText(poem.content);
                    wa0 binding3 = this$02.binding;
                    dg.h_2.c(binding3);
                    ((TextView) binding3.w).setText(poem.author.name);
                    wa0 binding4 = this$02.binding;
                    dg.h_2.c(binding4);
                    ((TextView) binding4.w).setOnClickListener(new AuthorClickListener(this$02, poem));
                }
                return;
            }
        }
    }

    public void d(i4.g billingResult, ArrayList arrayList) {
        // Response code 0 means success. Each returned SkuDetails is then saved in its own
        // coroutine, and any other code is logged and posted to billingError.
        BillingRepository this$0 = (BillingRepository) this.target;

        dg.h_2.f("this$0", this$0);
        dg.h_2.f("billingResult", billingResult);

        int responseCode = billingResult.a;
        if (responseCode == 0) {
            // A null list is swapped for tf.t_2.v only for the emptiness check; the extra null
            // test means a null or empty list launches nothing.
            if (!(arrayList == null ? tf.t_2.v : arrayList).isEmpty() && arrayList != null) {
                Iterator it = ((ArrayList) arrayList).iterator();
                while (it.hasNext()) {
                    SkuDetails details = (SkuDetails) it.next();
                    // A new scope is built for every SKU, so each save runs independently of the
                    // others.
                    a8.x_2.I(mn.a(kotlin.coroutines.f_2.a_2.a_3.c(m7.a_2.d(), n0_2.b)), null, 0, new SaveSkuDetailsSuspend(this$0, details, null), 3);
                }
            }
        } else {
            bn.a_2.a.a(androidx.activity.m_2.d("While getting list of SKUs, got an error back of ", responseCode));
            // Wrapping the result in an Event lets billingError observers receive the failing
            // BillingResult itself.
            this$0.billingError.i(new Event(billingResult));
        }
    }

    @Override
    public void e(Object obj) {
        FirebaseMessaging this$0 = (FirebaseMessaging) this.target;

        sb.g0_2 subscriber = (sb.g0_2) obj;
        com.google.firebase.messaging.a_2 store = FirebaseMessaging.o;
        FirebaseMessaging.a_2 autoInit = this$0.g;
        boolean enabled;
        // The lock is held around both a() and the read of c. An explicit flag in c wins; only
        // when c is null does the default come from autoInit.this$0.a.g().
        synchronized (autoInit) {
            autoInit.a();
            Boolean bool = autoInit.c;
            enabled = bool != null ? bool.booleanValue() : autoInit.this$0.a.g();
        }
        // The subscriber's e() runs only when auto-init is enabled; otherwise nothing happens.
        if (enabled) {
            subscriber.e();
        }
    }

    @Override
    public void f(Preference preference) {
        switch (this.kind) {
            case 6: {
                AboutActivity.AboutPreferenceFragment this$0 = (AboutActivity.AboutPreferenceFragment) this.target;

                int i = AboutActivity.AboutPreferenceFragment.defaultValue;
                dg.h_2.f("this$0", this$0);
                dg.h_2.f("it", preference);
                // Kind 6 opens the donation screen from the about preferences.
                this$0.f0(new Intent(this$0.Z(), DonationActivity.class));
                return;
            }
            default: {
                SettingsActivity.SettingsFragment this$02 = (SettingsActivity.SettingsFragment) this.target;

                int i2 = SettingsActivity.SettingsFragment.DEFAULT_VALUE;
                dg.h_2.f("this$0", this$02);
                dg.h_2.f("it", preference);
                this$02.permissionLauncher.a(new String[]{"*/*"});
                return;
            }
        }
    }

    @Override
    public f8.g g(Object obj) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 this$0 = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.target;

        jc.d_2 result = (jc.d_2) obj;
        int[] durations = com.google.firebase.remoteconfig.internal.a_2.j;
        // The incoming result is not read; the returned task is built from this$0 alone by
        // f8.j_2.e.
        return f8.j_2.e(this$0);
    }

    @Override
    public boolean test(Object obj) {
        l0_2 manager = (l0_2) this.target;

        lc.b_2 book = (lc.b_2) obj;
        boolean result;
        // When manager.k.b is set, every book passes. Otherwise the book's G() value picks the
        // window: 1 uses J() and 2 uses E(), and any other value fails.
        if (manager.k.b) {
            result = true;
        } else {
            kb.a_2 clock = manager.d;
            if (t.f_2.a(book.G(), 1)) {
                long start = book.J().F();
                long end = book.J().C();
                long now = clock.a();
                // Both bounds are exclusive. With start 100 and end 200, a now of 100 or 200 gives
                // false, and a now of 150 gives true.
                result = now > start && now < end;
            } else {
                if (t.f_2.a(book.G(), 2)) {
                    long start2 = book.E().F();
                    long end2 = book.E().C();
                    long now2 = clock.a();
                    result = now2 > start2 && now2 < end2;
                } else {
                    result = false;
                }
            }
        }
        return result;
    }
}
