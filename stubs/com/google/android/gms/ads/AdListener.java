// Stand-in for Google Mobile Ads (play-services-ads), not the real SDK: hears how an ad load ended.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {}
}
