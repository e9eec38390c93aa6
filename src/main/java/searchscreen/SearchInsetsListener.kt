package searchscreen

import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout
import rocks.tommylee.apps.dailystoicism.ui.search.SearchActivity

/** Keeps the search screen, drawn behind the system bars, clear of the status bar and the sides. */
class SearchInsetsListener(private val frame: FrameLayout, private val activity: SearchActivity) :
    View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        frame.setPadding(insets.systemWindowInsetLeft, insets.systemWindowInsetTop, insets.systemWindowInsetRight, 0)
        return insets
    }
}
