/*
 * Relays ViewPager2 callbacks to a ScrollingPagerIndicator: state changes update isSettled, scroll
 * progress is clamped and passed on with the position, and a page selection resyncs dot count and
 * current item from the attacher. The attacher's adapter and viewPager must be set before a
 * selection arrives while settled.
 */
package app.pagerindicator;

import androidx.viewpager2.widget.ViewPager2;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * This class is necessary in order to monitor when the pager is stopped scrolling.
 */
public final class PagerPageChangeListener extends ViewPager2.e {
    public boolean isSettled;
    public final PagerIndicatorAttacher attacher;
    public final ScrollingPagerIndicator indicator;

    @Override
    public final void a(int state) {
        // True only for SCROLL_STATE_IDLE; dragging or settling clear it, so selections fired
        // mid-scroll skip the resync.
        this.isSettled = state == ViewPager2.SCROLL_STATE_IDLE;
    }

    @Override
    public final void b(float positionOffset, int position, int positionOffsetPixels) {
        // Keep the offset within [0, 1].
        float offset = positionOffset;
        // Example: -0.2 becomes 0 and 1.3 becomes 1, while 0.4 passes unchanged.
        if (offset < 0.0F) {
            offset = 0.0F;
        } else if (offset > 1.0F) {
            offset = 1.0F;
        }
        this.indicator.d(position, offset);
    }

    @Override
    public final void c(int position) {
        // The position argument is unused; the pager's current item is read instead.
        if (this.isSettled) {
            this.indicator.setDotCount(this.attacher.adapter.k());
            this.indicator.setCurrentPosition(this.attacher.viewPager.getCurrentItem());
        }
    }

    public PagerPageChangeListener(PagerIndicatorAttacher attacher, ScrollingPagerIndicator indicator) {
        super();
        this.attacher = attacher;
        this.indicator = indicator;
        // Starts true so a selection reported before any state change still resyncs the indicator.
        this.isSettled = true;
    }
}
