// Stand-in for Google Mobile Ads (play-services-ads), not the real SDK: an ad request. The
// placeholders need no targeting, so it carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {}

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
