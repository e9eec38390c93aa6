/*
 * ViewPager2 adapter that builds one page per PagerItem. Header items become a PauseFragment, and
 * all other items become a HomeQuoteFragment whose quote is passed in its arguments under
 * BUNDLE_QUOTE. The page count is the list size.
 */
package app.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import rocks.tommylee.apps.dailystoicism.ui.home.HomeQuoteFragment;
import rocks.tommylee.apps.dailystoicism.ui.pause.PauseFragment;
import rocks.tommylee.apps.alsano.model.QuoteUiModel;
import pager.PagerItem;

public final class QuotePagerAdapter extends FragmentStateAdapter {

    public final List<PagerItem> items;

    public QuotePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle,
            List data) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(data, "data");
        // The list is stored by reference, so later changes to it reach getItemCount and
        // createFragment and must be reported to the adapter.
        this.items = data;
    }

    @Override
    public final Fragment createFragment(int pos) {
        Fragment fragment;
        if (this.items.get(pos).isHeader) {
            fragment = new PauseFragment();
        } else {
            HomeQuoteFragment.Companion companion = HomeQuoteFragment.Companion;
            QuoteUiModel quote = this.items.get(pos).quote;
            // A non-header item must carry a quote; a null quote throws here.
            Intrinsics.checkNotNull(quote);
            companion.getClass();
            fragment = new HomeQuoteFragment();
            // The quote goes into the arguments Bundle, so it travels as a Parcelable with the
            // fragment's saved state.
            Bundle bundle = new Bundle();
            bundle.putParcelable("BUNDLE_QUOTE", quote);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
