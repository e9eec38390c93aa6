/*
 * Toggles spoken playback of a message for a fragment as a coroutine body. If the fragment is
 * already speaking, it stops and runs onStartCallback. Otherwise it launches
 * StartSpeakingCoroutine on the main dispatcher, runs onEndCallback, and builds a new LocalEngine
 * whose TextToSpeech is given the message through its init listener. Completion and errors arrive
 * later through SpeakCallback, which stops speaking and calls the same callbacks held here.
 */
package app.ui.common;

import app.browser.shared.CoroutineResults;
import app.browser.shared.SharedUtils;

import android.os.Looper;
import android.speech.tts.TextToSpeech;

import androidx.fragment.app.FragmentActivity;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import dispatch.MainDispatcher;

import pi.CoroutineScope;

import logging.Logger;

import rocks.tommylee.apps.alsano.feature.tts.TranslatorFactory;

import core.Unit;

import internal.Intrinsics;

import kotlin.coroutines.Continuation;

import speech.LocalEngine;
import speech.TtsInitListener;

import suspend.DebugMetadata;
import suspend.SuspendLambda;

@DebugMetadata(c = "rocks.tommylee.apps.dailystoicism.ui.base.BaseFragment$speak$1", f = "BaseFragment.kt", l = {}, m = "invokeSuspend")
public final class SpeakCoroutine extends SuspendLambda implements Function2 {
    public final BaseFragment fragment;
    public final String message;
    public final Function0<Unit> onEndCallback;
    public final Function1<String, Unit> onErrorCallback;
    public final Function0<Unit> onStartCallback;

    public SpeakCoroutine(BaseFragment baseFragment, Function0<Unit> function0, Function0<Unit> function02, String str, Function1<? super String, Unit> function1, Continuation<? super SpeakCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = baseFragment;
        this.onStartCallback = function0;
        this.onEndCallback = function02;
        this.message = str;
        this.onErrorCallback = (Function1<String, Unit>) function1;
    }

    // A suspend lambda instance is single-use, so each start builds a fresh copy carrying the same
    // fragment, callbacks and message.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SpeakCoroutine(this.fragment, this.onStartCallback, this.onEndCallback, this.message, this.onErrorCallback, (Continuation) continuation);
    }

    // Coroutine entry point: the scope argument is only cast, and a fresh instance is created and
    // run with Unit as the resume value.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SpeakCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResults.throwOnFailure(obj);
        // Example: a second call while isSpeaking is true reaches this branch. It stops the
        // current speech and runs onStartCallback without starting new speech.
        if (this.fragment.isSpeaking) {
            this.fragment.stopSpeaking();
            this.onStartCallback.invoke();
        } else {
            SharedUtils.launchCoroutine(MainDispatcher.get(), null, 0, new StartSpeakingCoroutine(this.fragment, null), 3);
            this.onEndCallback.invoke();
            Logger.INSTANCE.log("before speaking = " + Looper.getMainLooper().isCurrentThread());
            BaseFragment baseFragment = this.fragment;
            TranslatorFactory translatorFactory = TranslatorFactory.instance;
            Function1<String, Unit> errorCallback = this.onErrorCallback;
            // The SpeakCallback gets the same onStartCallback and error callback, so a finished or
            // failed utterance ends the same way as a manual stop.
            LocalEngine localEngine = new LocalEngine(new SpeakCallback(this.fragment, this.onStartCallback, errorCallback));
            String str = this.message;
            FragmentActivity activity = this.fragment.X();
            Intrinsics.f("message", str);
            // TextToSpeech initialises asynchronously, so the message is handed to the init
            // listener instead of being spoken here. Android calls that listener once the engine
            // has initialised, and the FragmentActivity returned by X() serves as the context.
            localEngine.tts = new TextToSpeech(activity, new TtsInitListener(localEngine, str));
            // The engine is stored on the fragment only after its TextToSpeech is assigned, so
            // later calls through the fragment reach a fully built engine.
            baseFragment.translator = localEngine;
        }
        return Unit.INSTANCE;
    }
}
