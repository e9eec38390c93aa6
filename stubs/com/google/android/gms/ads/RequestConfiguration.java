// Stand-in for Google Mobile Ads (play-services-ads), not the real SDK: the request settings that
// the app hands to MobileAds. The placeholders are the same on every device, so the test devices
// are not kept.
package com.google.android.gms.ads;

import java.util.List;

public final class RequestConfiguration {
    private RequestConfiguration() {}

    public static final class Builder {
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
