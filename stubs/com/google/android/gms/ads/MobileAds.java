// Stand-in for Google Mobile Ads (play-services-ads), not the real SDK. No ad network is reached:
// banners and native ads are plain grey placeholders with the word "Ad" (see AdView, AdLoader), so
// there is nothing to set up and no setting is kept.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context) {}

    public static void setRequestConfiguration(RequestConfiguration configuration) {}

    /** The placeholders play no sound. */
    public static void setAppVolume(float volume) {}
}
