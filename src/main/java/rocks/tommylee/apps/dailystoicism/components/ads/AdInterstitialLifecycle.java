/*
 * Holds at most one interstitial ad and decides when to fetch a new one. prepareAd calls loadAd
 * when no ad is held, or when the held one is over ten minutes old by lastLoadTime. loadAd
 * launches an InterstitialLoadTask on the given coroutine scope, but only while enabled and with
 * the lifecycle at least CREATED. The lifecycle callback drops a stale ad so the next prepareAd
 * reloads it, and showAd displays whatever ad is currently held over activity.
 */
package rocks.tommylee.apps.dailystoicism.components.ads;

import android.app.Activity;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

import java.time.Duration;
import java.time.Instant;

import adsdk.AdLoadRequest;

import adsupport.ClockProvider;
import adsupport.InterstitialLoadTask;

import component.ContainerComponent;

import delegates.Lazies;

import di.Container;

import functions.Callback;

import interstitial.InterstitialHandle;

import lazy.LazyValue;

import requests.RequestOptions;

import runtime.Checks;

import support.ContainerAccess;
import support.CoroutineLauncher;
import support.Logger;

import time.Clock;

public final class AdInterstitialLifecycle
implements DefaultLifecycleObserver,
ContainerComponent {
    public static final Companion Companion = new Companion(0);
    public boolean enabled;
    /**
     * Epoch milliseconds of the last load. A value of 0 makes needsRefresh return false, so a held
     * ad with no recorded time is never treated as stale.
     */
    public long lastLoadTime;
    public InterstitialHandle interstitialAd;
    public final Activity activity;
    public final Lifecycle lifecycle;
    public final LifecycleCoroutineScopeImpl scope;
    public final String interstitialId;
    public final Callback callback;
    public final LazyValue clock$delegate;

    public AdInterstitialLifecycle(Activity activity, Lifecycle lifecycle, LifecycleCoroutineScopeImpl scope, String interstitialId, Callback callback) {
        Checks.notNullParameter("activity", activity);
        Checks.notNullParameter("interstitialId", interstitialId);
        this.activity = activity;
        this.lifecycle = lifecycle;
        this.scope = scope;
        this.interstitialId = interstitialId;
        this.callback = callback;
        this.clock$delegate = Lazies.create(1, new ClockProvider(this, 1));
    }

    /**
     * Discards a stale ad here instead of reloading it, which leaves the fetch to the next
     * prepareAd call.
     */
    @Override
    public final void a(LifecycleOwner owner) {
        Checks.notNullParameter("owner", owner);
        DefaultLifecycleObserver.super.a(owner);
        if (this.interstitialAd != null && this.needsRefresh()) {
            this.interstitialAd = null;
        }
    }

    /**
     * Does nothing when disabled or before the lifecycle reaches CREATED. Otherwise the request is
     * handed to an InterstitialLoadTask launched on scope, with this instance passed in.
     */
    public final void loadAd() {
        if (this.enabled) {
            Logger.log(this, "loading ad", 6);
            if (this.lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                RequestOptions options = new RequestOptions(13);
                AdLoadRequest request = new AdLoadRequest(options);
                InterstitialLoadTask task = new InterstitialLoadTask(this, request, null);
                CoroutineLauncher.launch(this.scope, null, 0, task, 3);
            }
        }
    }

    public final void prepareAd() {
        Logger.log(this, "preparing", 6);
        if (this.interstitialAd == null) {
            this.loadAd();
        } else if (this.needsRefresh()) {
            this.loadAd();
        }
    }

    /**
     * Uses the same truncating, absolute age test as the banner, with a ten-minute limit. An age
     * of 10 min 59 s gives 10 and is fresh, while 11 min is stale.
     */
    public final boolean needsRefresh() {
        if (this.lastLoadTime == 0L) {
            return false;
        }
        // initializes the injected clock
        this.clock$delegate.getValue();
        Duration duration = Duration.between(Instant.ofEpochMilli(Clock.currentTimeMillis()), Instant.ofEpochMilli(this.lastLoadTime)).abs();
        Logger.log(this, "determine to refresh - " + duration.toMinutes(), 6);
        return duration.toMinutes() > 10L;
    }

    public final void showAd() {
        Logger.log(this, "showing ads", 6);
        InterstitialHandle ad = this.interstitialAd;
        // With no ad held, nothing is shown.
        if (ad != null) {
            ad.show(this.activity);
        }
    }

    @Override
    public final Container getContainer() {
        return ContainerAccess.global();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }
}
