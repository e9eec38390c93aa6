package common

import android.view.View
import androidx.viewbinding.ViewBindings

/** Looks up a child view that a hand-built binding requires (ViewBindings.findChildViewById), as a plain View. */
object ViewLookup {
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}
