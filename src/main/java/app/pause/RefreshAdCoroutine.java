/*
 * Coroutine body that configures and starts a native ad request for a PauseFragment. r takes the
 * fragment's context and creates a builder with the ad unit id read from resources. On builder.b
 * it registers an xy wrapping a FragmentRef to the fragment, the video options and
 * AdLoadFailedListener. It then calls builder.a() and calls a on the result with a new e6.e. q and
 * a follow the same copy-then-run pattern as DetermineUserStatusCoroutine.
 */
package app.pause;

import app.browser.shared.z;

import android.content.Context;
import android.os.RemoteException;

import cg.p_2;

import app.dispatch.FragmentRef;

import k6.f3_2;
import k6.h3_2;

import ads.l40;
import ads.tp;
import ads.xy;

import pi.b0;

import rocks.tommylee.apps.dailystoicism.App;
import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.ui.pause.PauseFragment;

import sf.h_2;

import wf.i;

@wf.e(c = "rocks.tommylee.apps.dailystoicism.ui.pause.PauseFragment$refreshAd$1", f = "PauseFragment.kt", l = {}, m = "invokeSuspend")
public final class RefreshAdCoroutine extends i implements p_2 {

    public final PauseFragment fragment;

    public RefreshAdCoroutine(PauseFragment pauseFragment, kotlin.coroutines.d_2<? super RefreshAdCoroutine> continuation) {
        super(2, (kotlin.coroutines.d_2) continuation);
        this.fragment = pauseFragment;
    }

    @Override // cg.p_2
    public final Object q(Object scope, Object continuation) {
        return ((RefreshAdCoroutine) (Object) a((b0) scope, (kotlin.coroutines.d_2) continuation)).r(h_2.a);
    }

    @Override // wf.i
    public final kotlin.coroutines.d_2<h_2> a(Object value, kotlin.coroutines.d_2<?> continuation) {
        return (kotlin.coroutines.d_2<h_2>) (kotlin.coroutines.d_2) new RefreshAdCoroutine(this.fragment, (kotlin.coroutines.d_2) continuation);
    }

    @Override // wf.i
    public final Object r(Object result) {
        z.e0(result);
        Context context = this.fragment.Z();
        this.fragment.viewModelDelegate.getValue().getClass();
        App.Companion.getClass();
        e6.d_2.a_2 builder = new e6.d_2.a_2(context, context.getString(R.string.native_ad_unit_id));
        // Each of the three registrations catches its own RemoteException and calls l40.g(5), so a
        // failure in one still lets the later steps and the final call run.
        try {
            builder.b.A3(new xy(new FragmentRef(this.fragment)));
        } catch (RemoteException e) {
            l40.g(5);
        }
        e6.p_2.a_2 videoOptionsBuilder = new e6.p_2.a_2();
        // The only option set on the video options builder; it is turned into an e6.p_2 and
        // wrapped in f3_2 inside the tp passed to D0.
        videoOptionsBuilder.a = true;
        e6.p_2 videoOptions = new e6.p_2(videoOptionsBuilder);
        try {
            builder.b.D0(new tp(4, false, -1, false, 1, new f3_2(videoOptions), false, 0));
        } catch (RemoteException e) {
            l40.g(5);
        }
        AdLoadFailedListener adLoadFailedListener = new AdLoadFailedListener();
        try {
            builder.b.O2(new h3_2(adLoadFailedListener));
        } catch (RemoteException e) {
            l40.g(5);
        }
        builder.a().a(new e6.e(new e6.e.a_2()));
        return h_2.a;
    }
}
