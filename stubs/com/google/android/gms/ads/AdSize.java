// Stand-in for Google Mobile Ads (play-services-ads), not the real SDK: a banner size in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    /** The placeholder banner fills its container's width, so only the height is kept. */
    private final int height;

    public AdSize(int width, int height) {
        this.height = height;
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }

    /** A banner as wide as given (in dp): 50 dp high, or 90 dp from tablet widths (728 dp) on. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, width >= 728 ? 90 : 50);
    }
}
