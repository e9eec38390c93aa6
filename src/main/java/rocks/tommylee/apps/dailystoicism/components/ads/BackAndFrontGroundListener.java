/*
 * Mirrors the observed lifecycle into the shared AppState: one callback sets the status flag to
 * true and the other sets it to false, each by replacing the whole AppStatus value.
 */
package rocks.tommylee.apps.dailystoicism.components.ads;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import flow.MutableStateHolder;

import runtime.Checks;

import state.AppState;
import state.AppStatus;

import support.Logger;

public final class BackAndFrontGroundListener
implements DefaultLifecycleObserver {
    public final AppState appState;

    public BackAndFrontGroundListener(AppState appState) {
        Checks.notNullParameter("appState", appState);
        this.appState = appState;
    }

    /**
     * Logs the owner, then swaps in a copy of the current status. The compareAndSet loop retries
     * if another writer changed status between the read and the write, so that writer's update is
     * not overwritten.
     */
    @Override
    public final void M(LifecycleOwner owner) {
        Checks.notNullParameter("owner", owner);
        DefaultLifecycleObserver.super.M(owner);
        Logger.log(this, "onStart: " + owner, 6);
        MutableStateHolder status = this.appState.status;
        Object value;
        // atomically mark the app as being in the foreground
        while (!status.compareAndSet(value = status.getValue(), AppStatus.copy((AppStatus) value, true, false, 2))) {}
    }

    /**
     * Uses the same retry loop as the other callback but sets the flag to false. Neither callback
     * checks the previous value, so repeated calls just rewrite the same value.
     */
    @Override
    public final void l0(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.l0(owner);
        Logger.log(this, "onStop: " + owner, 6);
        MutableStateHolder status = this.appState.status;
        Object value;
        // atomically mark the app as being in the background
        while (!status.compareAndSet(value = status.getValue(), AppStatus.copy((AppStatus) value, false, false, 2))) {}
    }
}
