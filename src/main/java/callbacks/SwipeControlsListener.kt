package callbacks

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import rocks.tommylee.apps.dailystoicism.ui.home.HomeFragment

/**
 * Moves the home pager to the next page when a page (the pause page's arrow) asks for it with
 * the "swipe_controls" result {swipe_left: true}. [kind] is the handler number its caller passes.
 */
class SwipeControlsListener(private val kind: Int, private val fragment: HomeFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (result.getBoolean("swipe_left")) {
            val pager = fragment.binding.viewpagerQuotes
            pager.currentItem = pager.currentItem + 1
        }
    }
}
