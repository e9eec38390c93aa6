// Stand-in for Google Mobile Ads (play-services-ads), not the real SDK: how an ad's video starts.
// The placeholder ads have no video, so the choice is not kept.
package com.google.android.gms.ads;

public final class VideoOptions {
    private VideoOptions() {}

    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
