// Stand-in for Google Mobile Ads (play-services-ads), not the real SDK. No ad network is reached:
// banners and native ads are plain grey placeholders with the word "Ad" (see AdView, AdLoader).
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private static boolean initialized;
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {}

    public static synchronized void initialize(Context context) {
        initialized = true;
    }

    public static synchronized RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static synchronized void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    /** The placeholders play no sound, so the volume is only checked. */
    public static synchronized void setAppVolume(float volume) {
        if (!initialized) {
            throw new IllegalStateException("MobileAds.initialize() must be called prior to setting the app volume.");
        }
        if (volume < 0f || volume > 1f) {
            throw new IllegalArgumentException("The app volume must be a value between 0 and 1 inclusive.");
        }
    }
}
