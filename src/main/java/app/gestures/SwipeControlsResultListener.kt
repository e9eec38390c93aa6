package app.gestures

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import rocks.tommylee.apps.dailystoicism.ui.library.viewer.ReadViewerActivity

/** The reader's "swipe_controls" results (a pause page's arrow): moves to the next page. */
class SwipeControlsResultListener(private val activity: ReadViewerActivity) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        activity.binding.pager.setCurrentItem(activity.binding.pager.currentItem + 1, true)
    }
}
