// Stand-in for Google Mobile Ads (play-services-ads), not the real SDK: the media part of a native
// ad. The placeholders' media holds no video.
package com.google.android.gms.ads;

public final class MediaContent {
    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }

    public boolean hasVideoContent() {
        return videoController.hasVideoContent();
    }
}
