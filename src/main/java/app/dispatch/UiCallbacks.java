/*
 * Wraps one target object so it can serve many single-method callbacks. Each method casts target
 * to the type it expects, so an instance only works for the callbacks that match what it was built
 * with; any other call throws ClassCastException. The methods range from settings and
 * reading-screen UI handlers to a proxy lock and a reactive chain. That chain passes content on
 * only when its campaign id is not found among stored impressions.
 */
package app.dispatch;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.m0_2;
import androidx.preference.Preference;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nambimobile.widgets.efab.ExpandableFab;

import databinding.ReadViewerBinding;

import hb.j0_2;
import hb.l0_2;

import java.util.concurrent.ScheduledFuture;

import pi.n0_2;

import rocks.tommylee.apps.dailystoicism.ui.library.viewer.ReadViewerActivity;
import rocks.tommylee.apps.dailystoicism.ui.setting.DialogDismisser;
import rocks.tommylee.apps.dailystoicism.ui.setting.SettingsActivity;
import rocks.tommylee.apps.dailystoicism.ui.setting.TtsSettingsOpener;

import viewmodel.ProcessUriTask;
import viewmodel.SettingsViewModel;

public final class UiCallbacks implements we.c_2, Preference.e, b6.a_2.a_3, la.b_2, se.f_2, f8.c_2, m0_2,
        androidx.activity.result.b_2 {
    public final Object target;

    public UiCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public void a(f8.g task) {
        ((ScheduledFuture) target).cancel(false);
    }

    @Override
    public Object apply(Object o) {
        l0_2 streamManager = (l0_2) target;
        lc.b_2 content = (lc.b_2) o;
        se.h_2 result;
        // When content.F() holds, the content is wrapped directly and no impression lookup is
        // built.
        if (content.F()) {
            result = se.h_2.c(content);
        } else {
            hb.c0_2 impressionStore = streamManager.g;
            String campaignId;
            // Whether t.f_2.a matches G() against 1 decides if the campaign id is read from J() or
            // from E(). Both paths then read D().
            if (t.f_2.a(content.G(), 1)) {
                campaignId = content.J().D();
            } else {
                campaignId = content.E().D();
            }
            df.q impressions = impressionStore.a();
            StatusUtil listMapper = new StatusUtil(2);
            df.n_2 impressionList = new df.n_2<>(impressions, listMapper);
            m1.a_2 iterableMapper = new m1.a_2(2);
            se.l_2 observable;
            // If impressionList is a ze.d_2, its b() result is used. Otherwise it is wrapped in
            // df.u_2.
            if ((Object) impressionList instanceof ze.d_2) {
                observable = ((ze.d_2) (Object) impressionList).b();
            } else {
                observable = new df.u_2<>(impressionList);
            }
            int bufferSize = se.d_2.v;
            a8.d0_2.C(Integer.MAX_VALUE, "maxConcurrency");
            a8.d0_2.C(bufferSize, "bufferSize");
            se.l_2 flattened;
            // A ze.h_2 yields one value through call(). A null value selects ef.d_2.v, and a
            // non-null value goes to ef.m_2 with the same iterable mapper, so no buffered ef.f_2
            // stage is created.
            if (observable instanceof ze.h_2) {
                Object scalar = ((ze.h_2) observable).call();
                if (scalar == null) {
                    flattened = ef.d_2.v;
                } else {
                    flattened = new ef.m_2<>(iterableMapper, scalar);
                }
            } else {
                flattened = new ef.f_2<>(observable, iterableMapper, bufferSize);
            }
            m1.b_2 campaignIdMapper = new m1.b_2(2);
            ef.k_2 campaignIds = new ef.k_2<>(flattened, campaignIdMapper);
            // The null check runs before ye.a_2.e receives the id, so a content without a campaign
            // id fails here with element is null.
            if (campaignId == null) {
                throw new NullPointerException("element is null");
            }
            ye.a_2.e equalsCampaignId = new ye.a_2.e<>(campaignId);
            ef.c_2 matches = new ef.c_2<>(campaignIds, equalsCampaignId);
            j0_2 impressedHandler = new j0_2(1);
            ff.a_2 impressed = new ff.a_2<>(matches, impressedHandler);
            // False is the value that ff.d_2 receives through its supplier beside impressed.
            // StatusUtil.test later passes only false.
            Boolean fallbackValue = Boolean.FALSE;
            if (fallbackValue == null) {
                throw new NullPointerException("value is null");
            }
            ff.c_2 fallback = new ff.c_2<>(fallbackValue);
            ye.a_2.g fallbackSupplier = new ye.a_2.g<>(fallback);
            ff.d_2 withFallback = new ff.d_2<>(impressed, fallbackSupplier);
            hb.f_2 onSuccessAction = new hb.f_2(1, content);
            ff.b_2 logged = new ff.b_2<>(withFallback, onSuccessAction);
            // Keeps only contents whose campaign was not yet impressed
            StatusUtil notImpressedFilter = new StatusUtil(3);
            df.f_2 filtered = new df.f_2<>(logged, notImpressedFilter);
            // The result is built from the filtered stream and an m1.z that holds this same
            // content.
            m1.z contentMapper = new m1.z(3, content);
            result = new df.n_2<>(filtered, contentMapper);
        }
        return result;
    }

    @Override
    public void b(Object o) {
        SettingsActivity.SettingsFragment fragment = (SettingsActivity.SettingsFragment) target;
        Uri uri = (Uri) o;
        // viewModelLazy is read on each call. The Uri and the view model go into a ProcessUriTask,
        // which a8.x_2.I starts with n0_2.b and the view model's i7.a_2.y result.
        SettingsViewModel viewModel = (SettingsViewModel) fragment.viewModelLazy.getValue();
        a8.x_2.I(i7.a_2.y(viewModel), n0_2.b, 0, new ProcessUriTask(viewModel, uri, null), 2);
    }

    @Override
    public void c(la.a_2 handler) {
        ia.b_2 proxy = (ia.b_2) target;
        // Holding the proxy's lock makes the instanceof check, the add to d and the call on c one
        // step for any other code that locks the same proxy. The handler goes into d only while c
        // is an la.c_2, and it is passed to c either way.
        synchronized (proxy) {
            if (proxy.c instanceof la.c_2) {
                proxy.d.add(handler);
            }
            proxy.c.c(handler);
            return;
        }
    }

    /**
     * Stores the emitter, wrapped in m1.d_2, in the a field of the target's a. A second call
     * replaces the first.
     */
    @Override
    public void d(cf.c_2.a_2 emitter) {
        ((jb.t_2) target).a.a = new m1.d_2(emitter);
    }

    @Override
    public Object execute() {
        z5.p_2 initializer = (z5.p_2) target;
        // Calls initializer.c.a with each context from initializer.b.G() and the value 1. An empty
        // collection does nothing, and null is returned either way.
        for (s5.s_2 context : initializer.b.G()) {
            initializer.c.a(context, 1);
        }
        return null;
    }

    @Override
    public void f(Preference preference) {
        SettingsActivity.SettingsFragment fragment = (SettingsActivity.SettingsFragment) target;
        // The dialog is built on fragment.Z(). Its OK button runs a TtsSettingsOpener for this
        // fragment, and cancel uses the shared DialogDismisser.
        MaterialDialog dialog = new MaterialDialog(fragment.Z());
        MaterialDialog.d(dialog, rocks.tommylee.apps.dailystoicism.R.string.tts_recommend_title, null, 2);
        MaterialDialog.a(dialog, rocks.tommylee.apps.dailystoicism.R.string.tts_reccomend_content, null, 6);
        MaterialDialog.c(dialog, rocks.tommylee.apps.dailystoicism.R.string.confirmation_ok, null,
                new TtsSettingsOpener(fragment), 2);
        MaterialDialog.b(dialog, rocks.tommylee.apps.dailystoicism.R.string.confirmation_cancel, null,
                DialogDismisser.INSTANCE, 2);
        dialog.show();
    }

    @Override
    public void g(Bundle bundle, String key) {
        ReadViewerActivity activity = (ReadViewerActivity) target;
        // A missing key defaults to true, so the button shows unless false was saved. The key
        // argument is never read. Visibility 0 is View.VISIBLE and 8 is View.GONE.
        activity.isFabVisible = bundle.getBoolean("isFabVisible", true);
        ReadViewerBinding binding = activity.binding;
        FloatingActionButton fab = (ExpandableFab) binding.fabOptionsHead;
        fab.setVisibility(activity.isFabVisible ? 0 : 8);
    }
}
