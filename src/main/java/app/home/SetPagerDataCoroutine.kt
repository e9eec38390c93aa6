/*
 * Attaches a new QuotePagerAdapter to the fragment's ViewPager2 on the main thread. It then resets
 * the pager and the view model to the first page and sets the filter label to the "all" text. The
 * adapter receives the items from the given PagerData.
 */
package app.home

import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pager.PagerData
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.ui.home.HomeFragment

class SetPagerDataCoroutine(
    val fragment: HomeFragment,
    private val pagerState: PagerData,
) {
    suspend fun run() {
        // Only the adapter step is switched to Dispatchers.Main. The label update after it runs on
        // the caller's dispatcher.
        withContext(Dispatchers.Main) {
            SetPagerAdapterCoroutine(
                fragment, pagerState
            ).run()
        }
        // set filter title
        val str = fragment.getString(R.string.filter_by_all_label)
        val binding = fragment.binding
        (binding.filterLabel as TextView).text = str
    }

    class SetPagerAdapterCoroutine(
        val fragment: HomeFragment,
        private val pagerState: PagerData,
    ) {
        suspend fun run() {
            // set pager adapter
            (fragment.binding.viewPager as ViewPager2).adapter =
                QuotePagerAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle, pagerState.items)
            // Asking the view model to record position 0 updates the page state and stored
            // last-viewed data to match the first item.
            fragment.getViewModel().updatePosition(0)
            (fragment.binding.viewPager as ViewPager2).setCurrentItem(0)
        }
    }
}
