/*
 * Coroutine body that sets the view model's adsAllowed to the opposite of App.initialized. q makes
 * a fresh copy through a, bound to the given continuation, and runs r on it with h_2.a. r uses
 * that argument only to pass it to z.e0.
 */
package app.pause;

import app.browser.shared.z;

import cg.p_2;

import pi.b0;

import rocks.tommylee.apps.dailystoicism.App;

import sf.h_2;

import wf.i;

@wf.e(c = "rocks.tommylee.apps.dailystoicism.ui.pause.PauseViewModel$determineUserStatus$1", f = "PauseViewModel.kt", l = {}, m = "invokeSuspend")
public final class DetermineUserStatusCoroutine extends i implements p_2 {

    public final PauseViewModel viewModel;

    public DetermineUserStatusCoroutine(PauseViewModel pauseViewModel, kotlin.coroutines.d_2<? super DetermineUserStatusCoroutine> continuation) {
        super(2, (kotlin.coroutines.d_2) continuation);
        this.viewModel = pauseViewModel;
    }

    @Override // cg.p_2
    public final Object q(Object scope, Object continuation) {
        return ((DetermineUserStatusCoroutine) (Object) a((b0) scope, (kotlin.coroutines.d_2) continuation)).r(h_2.a);
    }

    // Copies only viewModel into the new instance, so each run starts from the same state.
    @Override // wf.i
    public final kotlin.coroutines.d_2<h_2> a(Object value, kotlin.coroutines.d_2<?> continuation) {
        return (kotlin.coroutines.d_2<h_2>) (kotlin.coroutines.d_2) new DetermineUserStatusCoroutine(this.viewModel, (kotlin.coroutines.d_2) continuation);
    }

    @Override // wf.i
    public final Object r(Object result) {
        z.e0(result);
        // Same mapping as the PauseViewModel constructor: initialized true gives FALSE, false
        // gives TRUE.
        if (App.initialized) {
            this.viewModel.adsAllowed.i(Boolean.FALSE);
        } else {
            this.viewModel.adsAllowed.i(Boolean.TRUE);
        }
        return h_2.a;
    }
}
