// Stand-in for Google Mobile Ads (play-services-ads), not the real SDK: a banner that, once
// loaded, shows a plain grey box with the word "Ad", as high as its AdSize.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdView extends FrameLayout {
    private final TextView placeholder;
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        placeholder = new TextView(context);
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.DKGRAY);
        placeholder.setBackgroundColor(Color.LTGRAY);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Shows the placeholder. */
    public void loadAd(AdRequest request) {
        placeholder.setMinHeight(adSize == null ? 0 : adSize.getHeightInPixels(getContext()));
        if (placeholder.getParent() == null) {
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** The placeholder never refreshes, so there is nothing to pause or resume. */
    public void pause() {}

    public void resume() {}

    public void destroy() {
        removeAllViews();
    }
}
