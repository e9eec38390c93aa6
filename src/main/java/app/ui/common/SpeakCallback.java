/*
 * Receives completion and error events from the speech engine for a fragment. Each event stops
 * speech on the fragment and then runs a caller-supplied callback. The same onStartCallback runs
 * here on normal completion as in SpeakCoroutine when speech is toggled off, so callers get one
 * end signal for both cases.
 */
package app.ui.common;

import android.os.Looper;

import functions.Function0;
import functions.Function1;

import core.Unit;

import internal.Intrinsics;

import logging.Logger;

import speech.TtsCallback;

public final class SpeakCallback implements TtsCallback {
    public final Function1<String, Unit> onErrorCallback;
    public final BaseFragment fragment;
    public final Function0<Unit> onStartCallback;

    public SpeakCallback(BaseFragment baseFragment, Function0<Unit> function0, Function1<? super String, Unit> function1) {
        this.fragment = baseFragment;
        this.onStartCallback = function0;
        this.onErrorCallback = (Function1<String, Unit>) function1;
    }

    @Override
    public final void onError(String str) {
        // stopSpeaking runs before the error callback, so the fragment has already stopped
        // speaking when the caller handles the message.
        Intrinsics.f("errorMessage", str);
        this.fragment.stopSpeaking();
        this.onErrorCallback.invoke(str);
    }

    @Override
    public final void onDone() {
        // Logs whether this completion callback is running on the main thread.
        Logger.INSTANCE.log("after speaking = " + Looper.getMainLooper().isCurrentThread());
        this.fragment.stopSpeaking();
        this.onStartCallback.invoke();
    }
}
