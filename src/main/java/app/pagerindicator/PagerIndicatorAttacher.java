/*
 * Shared holder for the ViewPager2, its adapter, page listener and data observer;
 * PagerPageChangeListener reads adapter and viewPager from it.
 */
package app.pagerindicator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerIndicatorAttacher extends ru.tinkoff.scrollingpagerindicator.a_2<ViewPager2> {
    public ViewPager2 viewPager;
    public RecyclerView.e adapter;
    public PagerPageChangeListener pageListener;
    public IndicatorDataObserver observer;
}
