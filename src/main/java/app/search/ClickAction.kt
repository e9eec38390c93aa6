/*
 * Handles clicks for two screens and picks its behavior from the action code passed in. Action 0
 * treats the host as a SearchActivity. It empties the search field without submitting, focuses it
 * and tries to open the keyboard by calling showSoftInputUnchecked on InputMethodManager through
 * reflection. Any other code treats the host as a CacheActivity and shows a bottom-sheet dialog
 * whose buttons hand deletion to DeleteThisCallback or DeleteAllCallback.
 */
package app.search

import android.content.Context
import android.os.ResultReceiver
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import cache.DeleteAllCallback
import cache.DeleteThisCallback
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import java.lang.reflect.Method
import rocks.tommylee.apps.dailystoicism.ui.search.SearchActivity
import rocks.tommylee.apps.alsano.ui.cache.CacheActivity

class ClickAction(
  val host: AppCompatActivity,
  val action: Int,
) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (action) {
      0 -> {
        // This cast throws ClassCastException if action 0 is paired with a host that is not a
        // SearchActivity, and the CacheActivity cast below behaves the same way.
        val activity = host as SearchActivity
        // Passing false clears the query without firing a submit.
        activity.binding.searchView.setQuery("", false)
        activity.binding.searchView.requestFocus()
        val inputMethodManager =
          activity.getSystemService(
            Context.INPUT_METHOD_SERVICE
          ) as InputMethodManager
        // show the keyboard through the hidden method; failures are ignored
        try {
          val showSoftInputUnchecked: Method =
            InputMethodManager::class.java.getMethod(
              "showSoftInputUnchecked",
              Int::class.javaPrimitiveType,
              ResultReceiver::class.java
            )
          showSoftInputUnchecked.setAccessible(true)
          showSoftInputUnchecked.invoke(inputMethodManager, 0, null)
        } catch (e: Exception) {
        }
      }
      else -> {
        val activity = host as CacheActivity

        MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
          title(text = "Delete All")
          message(text = "Going to delete all records related to this key. Continue?")
          negativeButton(
            text = "Just this",
            click = DeleteThisCallback(activity)
          )
          neutralButton(
            text = "All",
            click = DeleteAllCallback(activity)
          )
          positiveButton(
            text = "Cancel",
            click = null
          )
          // Ties the dialog to the activity's lifecycle.
          lifecycleOwner(activity)
        }
      }
    }
  }
}
