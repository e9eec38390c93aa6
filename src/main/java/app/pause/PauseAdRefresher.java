/*
 * Starts an ad reload for a pause fragment each time a is called. It builds a RefreshAdCoroutine
 * and hands it to x_2.I together with the fragment's lifecycle scope.
 */
package app.pause;

import app.browser.shared.x_2;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.w_2;

import e6.o_2;

import l9.x0_2;

import rocks.tommylee.apps.dailystoicism.ui.pause.PauseFragment;

public final class PauseAdRefresher extends o_2.a_2 {

    public final PauseFragment fragment;

    public PauseAdRefresher(PauseFragment pauseFragment) {
        super();
        this.fragment = pauseFragment;
    }

    // Launches a new ad load in the fragment's lifecycle scope.
    @Override // e6.o_2.a_2
    public final void a() {
        PauseFragment pauseFragment = this.fragment;
        // A new coroutine is made on each call, with a null continuation, so each call starts its
        // own run.
        final RefreshAdCoroutine refreshAdCoroutine = new RefreshAdCoroutine(pauseFragment, null);
        final LifecycleCoroutineScopeImpl scope = x0_2.J(pauseFragment);
        x_2.I(scope, null, 0, new w_2(scope, refreshAdCoroutine, null), 3);
    }

}
