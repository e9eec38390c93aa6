/*
 * Manages one banner ad view against a host lifecycle. enableAds creates the view once the
 * lifecycle is at least CREATED, loads it and pushes it to bannerHost, while disableAds destroys
 * it and stops refreshes. Each load records lastLoadTime and restarts the refresh timer's
 * countdown from its full length. The lifecycle callbacks act only while enabled: one pauses the
 * view and cancels the countdown, one resumes the view or reloads it if it is over an hour old,
 * and one destroys the view. Because all three check enabled first, enableAds must run before any
 * lifecycle callback has an effect.
 */
package rocks.tommylee.apps.dailystoicism.components.ads;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.time.Duration;
import java.time.Instant;

import adsdk.AdLoadRequest;
import adsdk.BannerSize;
import adsdk.BannerView;
import adsdk.BannerViewBase;

import adsupport.BannerAdListener;
import adsupport.ClockProvider;
import adsupport.RefreshCountDownTimer;
import adsupport.RefreshTimer;

import component.ContainerComponent;

import delegates.Lazies;

import di.Container;

import functions.Callback;
import functions.UnaryCallback;

import lambdas.ActionGroup;
import lambdas.CallbackGroup;

import lazy.LazyValue;

import requests.RequestOptions;

import runtime.Checks;

import support.ContainerAccess;
import support.Logger;

import time.Clock;

public final class AdBannerLifecycle
implements DefaultLifecycleObserver,
ContainerComponent {
    public static final Companion Companion = new Companion(0);
    /**
     * Checked by every lifecycle callback; set by enableAds and cleared by disableAds.
     */
    public boolean enabled;
    public BannerView adView;
    /**
     * Epoch milliseconds of the last loadAd call. It is 0 before any load and after disableAds,
     * and 0 skips the expiry check on resume.
     */
    public long lastLoadTime;
    public final Context context;
    public final Lifecycle lifecycle;
    public final String bannerId;
    public final BannerSize adSize;
    public final UnaryCallback bannerHost;
    public final Callback sessionCallback;
    /**
     * Holds at most one running countdown, because every restart cancels the existing one and
     * nulls the field before starting a new one.
     */
    public final RefreshTimer refreshTimer;
    public final LazyValue clock$delegate;

    public AdBannerLifecycle(Context context, Lifecycle lifecycle, String bannerId, BannerSize adSize, UnaryCallback bannerHost, Callback sessionCallback) {
        Checks.notNullParameter("context", context);
        Checks.notNullParameter("bannerId", bannerId);
        this.context = context;
        this.lifecycle = lifecycle;
        this.bannerId = bannerId;
        this.adSize = adSize;
        this.bannerHost = bannerHost;
        this.sessionCallback = sessionCallback;
        this.refreshTimer = new RefreshTimer(new CallbackGroup(18, this), new ActionGroup(26, this));
        this.clock$delegate = Lazies.create(1, new ClockProvider(this, 0));
    }

    /**
     * When enabled, pauses the banner and cancels the refresh countdown so no refresh fires while
     * paused. The countdown starts again on resume or on the next load.
     */
    @Override
    public final void E(LifecycleOwner owner) {
        if (this.enabled) {
            Logger.log(this, "paused", 6);
            BannerViewBase view = this.adView;
            if (view != null) {
                view.pause();
            }
            RefreshTimer timer = this.refreshTimer;
            CountDownTimer countDown = timer.countDownTimer;
            if (countDown != null) {
                countDown.cancel();
            }
            timer.countDownTimer = null;
        }
        DefaultLifecycleObserver.super.E(owner);
    }

    /**
     * Acts only when enabled and a view exists, and then either reloads an expired banner or
     * resumes it. With lastLoadTime 0 the banner counts as fresh and is resumed.
     */
    @Override
    public final void a(LifecycleOwner owner) {
        Checks.notNullParameter("owner", owner);
        DefaultLifecycleObserver.super.a(owner);
        if (this.enabled) {
            Logger.log(this, "resumed", 6);
            if (this.adView != null) {
                boolean expired = false;
                if (this.lastLoadTime != 0L) {
                    // initializes the injected clock
                    this.clock$delegate.getValue();
                    // The difference is made absolute, so a clock set backwards still gives a
                    // positive age. toMinutes truncates, so an age of 60 min 59 s gives 60 and is
                    // not expired, while 61 min gives 61 and is.
                    Duration duration = Duration.between(Instant.ofEpochMilli(Clock.currentTimeMillis()), Instant.ofEpochMilli(this.lastLoadTime))
                            .abs();
                    Logger.log(this, "Is ad expired? Minute so far: " + duration.toMinutes(), 6);
                    // a banner older than an hour is reloaded instead of resumed
                    expired = duration.toMinutes() > 60L;
                }
                if (expired) {
                    // loadAd restarts the countdown itself, so this branch needs no timer
                    // handling.
                    this.loadAd();
                } else {
                    Logger.log(this, "resuming ads, mAdview = " + this.adView, 6);
                    BannerViewBase view = this.adView;
                    if (view != null) {
                        view.resume();
                    }
                    // The countdown restarts from its full millisInFuture, not from the time that
                    // was left before the pause.
                    RefreshTimer timer = this.refreshTimer;
                    CountDownTimer countDown = timer.countDownTimer;
                    if (countDown != null) {
                        countDown.cancel();
                    }
                    timer.countDownTimer = null;
                    long millisInFuture = timer.millisInFuture;
                    long countDownInterval = timer.countDownInterval;
                    (timer.countDownTimer = new RefreshCountDownTimer(timer, millisInFuture, countDownInterval)).start();
                }
            }
        }
    }

    /**
     * When enabled, destroys the banner view before delegating to the default observer method.
     */
    @Override
    public final void b(LifecycleOwner owner) {
        if (this.enabled) {
            BannerViewBase view = this.adView;
            if (view != null) {
                view.destroy();
            }
        }
        DefaultLifecycleObserver.super.b(owner);
    }

    /**
     * Resets all state so a later enableAds builds a fresh view. Clearing adView lets the creation
     * check in enableAds pass again, and zeroing lastLoadTime turns off the expiry check.
     */
    public final void disableAds() {
        Logger.log(this, "disable", 6);
        this.enabled = false;
        this.lastLoadTime = 0L;
        BannerViewBase view = this.adView;
        if (view != null) {
            view.destroy();
        }
        this.adView = null;
        RefreshTimer timer = this.refreshTimer;
        CountDownTimer countDown = timer.countDownTimer;
        if (countDown != null) {
            countDown.cancel();
        }
        timer.countDownTimer = null;
    }

    public final void enableAds() {
        Logger.log(this, "enabling, mAdview = " + this.adView, 6);
        this.enabled = true;
        // A view is created only when none exists, and only after the lifecycle has reached
        // CREATED. Later calls while a view exists just set enabled.
        if (this.lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED) && this.adView == null && this.enabled) {
            Logger.log(this, "loading banner", 6);
            (this.adView = new BannerView(this.context)).setAdUnitId(this.bannerId);
            BannerViewBase view = this.adView;
            if (view != null) {
                view.setAdSize(this.adSize);
            }
            this.loadAd();
            BannerViewBase listenerView = this.adView;
            if (listenerView != null) {
                listenerView.setAdListener(new BannerAdListener(this));
            }
        }
    }

    /**
     * Records lastLoadTime right after issuing the request, then restarts the refresh countdown so
     * the next refresh is timed from this load. It is called from enableAds and from an expired
     * resume.
     */
    public final void loadAd() {
        Logger.log(this, "loading request", 6);
        RequestOptions options = new RequestOptions(13);
        AdLoadRequest request = new AdLoadRequest(options);
        BannerViewBase view = this.adView;
        if (view != null) {
            view.load(request);
        }
        // initializes the injected clock
        this.clock$delegate.getValue();
        this.lastLoadTime = Clock.currentTimeMillis();
        RefreshTimer timer = this.refreshTimer;
        CountDownTimer countDown = timer.countDownTimer;
        if (countDown != null) {
            countDown.cancel();
        }
        timer.countDownTimer = null;
        long millisInFuture = timer.millisInFuture;
        long countDownInterval = timer.countDownInterval;
        (timer.countDownTimer = new RefreshCountDownTimer(timer, millisInFuture, countDownInterval)).start();
        // The host is invoked after every load, reloads included, and gets the same view instance
        // until disableAds clears it.
        BannerView banner = this.adView;
        if (banner != null) {
            Logger.log(this, "push banner out", 6);
            this.bannerHost.invoke(banner);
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
