// Stand-in for Google Mobile Ads (play-services-ads), not the real SDK: a native ad. The only ads
// made here are plain placeholders (see AdLoader): headline "Ad"; every other asset is absent
// (null).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public final class NativeAd {
    private final String headline;

    private NativeAd(String headline) {
        this.headline = headline;
    }

    /** The one ad that the stand-in AdLoader delivers. */
    public static NativeAd placeholder() {
        return new NativeAd("Ad");
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    /** The placeholder holds no resources to release. */
    public void destroy() {}

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
