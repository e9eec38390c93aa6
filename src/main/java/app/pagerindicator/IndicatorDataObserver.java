/*
 * Observer holding one ScrollingPagerIndicator; its only override, a(), forwards straight to the
 * indicator's e() with no other logic.
 */
package app.pagerindicator;

import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class IndicatorDataObserver extends RecyclerView.g {
    public final ScrollingPagerIndicator indicator;

    @Override
    public final void a() {
        this.indicator.e();
    }

    public IndicatorDataObserver(ScrollingPagerIndicator indicator) {
        super();
        this.indicator = indicator;
    }
}
