package loading

import androidx.core.view.children
import androidx.lifecycle.Observer
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.ui.library.viewer.ReadViewerActivity

/**
 * The reader's banner (kind 3, ReadViewerActivity's loadingLiveData, true while ads are shown):
 * true puts a new banner in ad_banner_container, false removes it.
 */
class LoadingObserver(private val kind: Int, private val activity: ReadViewerActivity) : Observer<Boolean?> {
    override fun onChanged(showAds: Boolean?) {
        val container = activity.binding.adBannerContainer
        // The banner that this value replaces or removes is destroyed, so its ad resources go too.
        container.children.filterIsInstance<AdView>().forEach { it.destroy() }
        if (showAds == true) {
            val adView = AdView(activity)
            adView.adUnitId = activity.getString(R.string.banner_ad_unit_id)
            adView.setAdSize(AdSize(320, 50))
            activity.mAdView = adView
            container.removeAllViews()
            container.addView(adView)
            adView.loadAd(AdRequest.Builder().build())
        } else if (showAds == false) {
            container.removeAllViews()
        }
    }
}
