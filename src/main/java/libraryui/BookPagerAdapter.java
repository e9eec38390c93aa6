/*
 * Feeds ViewPager2 one page per tab, returning the fragment already stored in each TabItem instead
 * of creating one. The page count is the list size.
 */
package libraryui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import rocks.tommylee.apps.dailystoicism.ui.library.LibraryActivity;

import tabs.TabItem;

public final class BookPagerAdapter extends FragmentStateAdapter {
    public final List<TabItem> data;

    public BookPagerAdapter(LibraryActivity libraryActivity, List<TabItem> list) {
        super(libraryActivity);
        this.data = list;
    }

    @Override
    public final Fragment createFragment(int i) {
        // There is no bounds check here; the pager only asks for positions below getItemCount.
        return this.data.get(i).fragment;
    }

    @Override
    public final int getItemCount() {
        return this.data.size();
    }
}
