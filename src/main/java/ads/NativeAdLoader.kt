/*
 * Receives an sr through the overridden l2 and wraps it in a wy. If the PauseFragment behind
 * fragmentRef is paused, the code calls B() on the new holder's a and drops it. Otherwise it
 * stores the holder as the fragment's adHandle and builds a NativeAdView for it, filling each
 * asset view from the holder and hiding views whose value is null. The view then replaces the
 * contents of the fragment's binding.x FrameLayout. Each read from the holder catches
 * RemoteException, passes 6 to l40.g and uses null, so a failed read looks the same as a missing
 * asset.
 */
package ads

import android.os.RemoteException
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAdView
import app.dispatch.FragmentRef
import k6.p2_2
import ads.jr
import ads.l40
import ads.sr
import ads.wy
import app.pause.PauseAdRefresher
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.ui.pause.PauseFragment

/**
 * l2 casts fragmentRef.fragment to PauseFragment, so any other fragment type throws
 * ClassCastException when an ad arrives.
 */
class NativeAdLoader(val fragmentRef: FragmentRef): jr() {

    /**
     * Runs once per delivered sr, and uses the fragment that fragmentRef holds at call time rather
     * than at construction.
     */
    override fun l2(nativeAd: sr) {
        val nativeAdHolder = wy(nativeAd)
        (fragmentRef.fragment as PauseFragment).let { fragment ->
            when {
                // While paused, the new holder is never stored or shown: B() is called on it and
                // the existing adHandle stays as it was.
                fragment.isPaused -> {
                    try {
                        nativeAdHolder.a.B()
                    } catch (e: RemoteException) {
                        l40.g(6)
                    }
                }
                else -> {
                    // The previous handle gets the same B() call before it is replaced, so only
                    // the newest holder is kept; the cast to wy throws if adHandle holds any other
                    // type.
                    fragment.adHandle?.let { old ->
                        try {
                            (old as wy).a.B()
                        } catch (e: RemoteException) {
                            l40.g(6)
                        }
                    }
                    fragment.adHandle = nativeAdHolder
                    // With a null parent, the root's XML layout attributes are ignored, and the
                    // FrameLayout gives the view default layout params when it is added below.
                    val adView = fragment.layoutInflater.inflate(R.layout.ad_unified, null) as NativeAdView
                    adView.apply {
                        // Every asset view is registered on the NativeAdView before any content is
                        // set, so setNativeAd below finds them all.
                        mediaView = findViewById(R.id.ad_media)
                        headlineView = findViewById(R.id.ad_headline)
                        bodyView = findViewById(R.id.ad_body)
                        callToActionView = findViewById(R.id.ad_call_to_action)
                        iconView = findViewById(R.id.ad_app_icon)
                        priceView = findViewById(R.id.ad_price)
                        starRatingView = findViewById(R.id.ad_stars)
                        storeView = findViewById(R.id.ad_store)
                        advertiserView = findViewById(R.id.ad_advertiser)
                        (headlineView as TextView).text = try {
                            // The headline is never hidden: a failed read sets null text and
                            // leaves an empty title in place.
                            nativeAdHolder.a.w()
                        } catch (e: RemoteException) {
                            l40.g(6)
                            null
                        }

                        try {
                            // a.i() is read twice, once for the check and once as the argument;
                            // only a non-null result is wrapped in p2_2 and given to the
                            // MediaView.
                            if (nativeAdHolder.a.i() != null) p2_2(nativeAdHolder.a.i())
                            else null
                        } catch (e: RemoteException) {
                            l40.g(6)
                            null
                        }?.let {
                            mediaView?.setMediaContent(it)
                        }

                        val body = try {
                            nativeAdHolder.a.m()
                        } catch (e: RemoteException) {
                            l40.g(6)
                            null
                        }
                        // Body, call-to-action, price and store share one pattern: one read
                        // decides visibility and a second read supplies the text, and INVISIBLE
                        // keeps the view's space reserved.
                        if (body == null) {
                            bodyView?.visibility = View.INVISIBLE
                        } else {
                            bodyView?.visibility = View.VISIBLE
                            (bodyView as TextView).text =
                                try {
                                    nativeAdHolder.a.m()
                                } catch (e: RemoteException) {
                                    l40.g(6)
                                    null
                                }
                        }
                        val callToAction = try {
                            nativeAdHolder.a.k()
                        } catch (e: RemoteException) {
                            l40.g(6)
                            null
                        }
                        if (callToAction == null) {
                            callToActionView?.visibility = View.INVISIBLE
                        } else {
                            callToActionView?.visibility = View.VISIBLE
                            (callToActionView as Button).text =
                                try {
                                    nativeAdHolder.a.k()
                                } catch (e: RemoteException) {
                                    l40.g(6)
                                    null
                                }
                        }
                        // The icon uses GONE instead of INVISIBLE, so a missing icon frees its
                        // space; c is read directly with no RemoteException guard.
                        if (nativeAdHolder.c == null) {
                            iconView?.visibility = View.GONE
                        } else {
                            (iconView as ImageView).setImageDrawable(
                                nativeAdHolder.c?.b
                            )
                            iconView?.visibility = View.VISIBLE
                        }
                        val price = try {
                            nativeAdHolder.a.q()
                        } catch (e: RemoteException) {
                            l40.g(6)
                            null
                        }
                        if (price == null) {
                            priceView?.visibility = View.INVISIBLE
                        } else {
                            priceView?.visibility = View.VISIBLE
                            (priceView as TextView).text = try {
                                nativeAdHolder.a.q()
                            } catch (e: RemoteException) {
                                l40.g(6)
                                null
                            }
                        }
                        val store = try {
                            nativeAdHolder.a.v()
                        } catch (e: RemoteException) {
                            l40.g(6)
                            null
                        }
                        if (store == null) {
                            storeView?.visibility = View.INVISIBLE
                        } else {
                            storeView?.visibility = View.VISIBLE
                            (storeView as TextView).text = try {
                                nativeAdHolder.a.v()
                            } catch (e: RemoteException) {
                                l40.g(6)
                                null
                            }
                        }
                        // a rating of -1.0 stands for no rating
                        val rating = try {
                            val value = nativeAdHolder.a.c()
                            if (value == -1.0) null
                            else value
                        } catch (e: RemoteException) {
                            l40.g(6)
                            null
                        }
                        // For example, a value of 4.5 shows as 4.5f on the RatingBar, while -1.0
                        // or a failed read hides the bar.
                        if (rating == null) {
                            starRatingView?.visibility = View.INVISIBLE
                        } else {
                            (starRatingView as RatingBar).rating =
                                (try {
                                    // The second read repeats the -1.0 check, and the !! relies on
                                    // it giving the same non-null value as the first read.
                                    val value = nativeAdHolder.a.c()
                                    if (value == -1.0) null
                                    else value
                                } catch (e: RemoteException) {
                                    l40.g(6)
                                    null
                                })!!.toFloat()
                            starRatingView?.visibility = View.VISIBLE
                        }
                        val advertiser = try {
                            nativeAdHolder.a.l()
                        } catch (e: RemoteException) {
                            l40.g(6)
                            null
                        }
                        if (advertiser == null) {
                            advertiserView?.visibility = View.INVISIBLE
                        } else {
                            (advertiserView as TextView).text = try {
                                nativeAdHolder.a.l()
                            } catch (e: RemoteException) {
                                l40.g(6)
                                null
                            }
                            advertiserView?.visibility = View.VISIBLE
                        }
                        // Called only after every asset view has been registered and filled.
                        setNativeAd(nativeAdHolder)
                        try {
                            if (nativeAdHolder.a.i() != null) p2_2(nativeAdHolder.a.i())
                            else null
                        } catch (e: RemoteException) {
                            l40.g(6)
                            null
                        }?.let {
                            try {
                                // a.d() is passed to it.b.b only when it is non-null, and it.b is
                                // handed on either way.
                                if (it.a.d() != null) it.b.b(it.a.d())
                            } catch (e: RemoteException) {
                                l40.g(6)
                            }
                            it.b
                        }?.let { holder ->
                            val hasContent = synchronized(holder.a) {
                                // holder.b is read while locked on holder.a, and only a non-null
                                // result leads to passing a PauseAdRefresher for this fragment to
                                // holder's method a.
                                holder.b != null
                            }
                            if (hasContent) holder.a(PauseAdRefresher(fragment))
                        }

                        (fragment.binding.x as FrameLayout).removeAllViews()
                        (fragment.binding.x as FrameLayout).addView(this)
                    }
                }
            }
        }
    }
}
