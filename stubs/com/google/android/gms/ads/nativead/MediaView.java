// Stand-in for Google Mobile Ads (play-services-ads), not the real SDK: shows a native ad's media.
// A placeholder's media has nothing to show, so the frame stays empty.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
