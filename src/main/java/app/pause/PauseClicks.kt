package app.pause

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult

/**
 * The pause page's arrow: asks the pager that holds the page to move to the next one
 * ("swipe_controls"). The body of QuoteClickHandler kind 1.
 */
fun PauseViewModel.handleClick(sourceView: View) {
    FragmentManager.findFragment<androidx.fragment.app.Fragment>(sourceView)
        .setFragmentResult("swipe_controls", bundleOf("swipe_left" to true))
}
