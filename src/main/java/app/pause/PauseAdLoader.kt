package app.pause

import android.view.View
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.ui.pause.PauseFragment
import timber.log.Timber

/**
 * Loads a native ad for the pause page (video muted) and shows it in ad_frame. RefreshAdCoroutine,
 * AdLoadFailedListener, PauseAdRefresher and ads/NativeAdLoader did this on the ads SDK's
 * internals; they stay out of the build.
 */
fun refreshPauseAd(fragment: PauseFragment) {
    val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
    AdLoader.Builder(fragment.requireContext(), fragment.getString(R.string.native_ad_unit_id))
        .forNativeAd { ad -> showPauseAd(fragment, ad) }
        .withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
        .withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                Timber.d("Pause Feature, Native Ads Error = domain: ${error.domain}, code: ${error.code}, message: ${error.message}")
            }
        })
        .build()
        .loadAd(AdRequest.Builder().build())
}

/** Replaces the shown ad with [ad]; an ad that arrives after the page's view is gone is dropped. */
private fun showPauseAd(fragment: PauseFragment, ad: NativeAd) {
    val binding = fragment.binding
    if (binding == null) {
        ad.destroy()
        return
    }
    fragment.adHandle?.destroy()
    fragment.adHandle = ad
    val adView = fragment.layoutInflater.inflate(R.layout.ad_unified, null) as NativeAdView
    adView.headlineView = adView.bind(R.id.ad_headline, ad.headline)
    adView.bodyView = adView.bind(R.id.ad_body, ad.body)
    adView.callToActionView = adView.bind(R.id.ad_call_to_action, ad.callToAction)
    adView.priceView = adView.bind(R.id.ad_price, ad.price)
    adView.storeView = adView.bind(R.id.ad_store, ad.store)
    adView.advertiserView = adView.bind(R.id.ad_advertiser, ad.advertiser)
    adView.starRatingView = adView.findViewById<View>(R.id.ad_stars).apply {
        visibility = if (ad.starRating == null) View.INVISIBLE else View.VISIBLE
    }
    adView.iconView = adView.findViewById<View>(R.id.ad_app_icon).apply {
        visibility = if (ad.icon == null) View.GONE else View.VISIBLE
    }
    adView.setNativeAd(ad)
    binding.adFrame.removeAllViews()
    binding.adFrame.addView(adView)
}

/** Shows [text] in the text view [id], or leaves it invisible when the ad has no such asset. */
private fun NativeAdView.bind(id: Int, text: String?): View =
    findViewById<TextView>(id).apply {
        this.text = text
        visibility = if (text == null) View.INVISIBLE else View.VISIBLE
    }
