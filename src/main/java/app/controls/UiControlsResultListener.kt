package app.controls

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentResultListener
import rocks.tommylee.apps.dailystoicism.ui.library.viewer.ReadViewerActivity

/**
 * The reader's "ui_controls" results: chapters and poems show the options button, pause pages
 * hide it. A missing key counts as visible. The body of UiCallbacks.g, whose merged class stays
 * out of the build.
 */
class UiControlsResultListener(private val activity: ReadViewerActivity) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        activity.isFabVisible = result.getBoolean("isFabVisible", true)
        activity.binding.fabOptionsHead.visibility = if (activity.isFabVisible) View.VISIBLE else View.GONE
    }
}
