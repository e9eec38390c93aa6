package app.search

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.SearchView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import rocks.tommylee.apps.dailystoicism.ui.search.SearchActivity

class SearchQueryListener(
  val activity: SearchActivity,
) : SearchView.OnQueryTextListener {
  /**
   * Only an empty query acts here, by hiding results. Searching happens on submit only.
   */
  override fun onQueryTextChange(query: String): Boolean {
    if (TextUtils.isEmpty(query)) {
      activity.hideResults()
    }
    return true
  }

  override fun onQueryTextSubmit(query: String): Boolean {
    // send event to analytic
    activity.analyticEvent.logEvent(
      "search",
      mapOf(
        "search_term" to query,
      )
    )

    // hide list and show the progress bar
    activity.hideResults()
    activity.progress.visibility = View.VISIBLE

    // hide the keyboard and clear focus of search bar
    val contentView: View? = activity.findViewById(android.R.id.content)
    // Without a content view, hiding the keyboard is skipped but focus is still cleared.
    if (contentView != null) {
      val inputMethodManager =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      inputMethodManager.hideSoftInputFromWindow(contentView.windowToken, 0)
    }
    activity.binding.searchView.clearFocus()

    // get view model from current activity
    val viewModel = activity.viewModel
    // Read before the launch, so the search uses the type in effect at submit.
    val searchType = activity.searchType

    // search quotes from local storage
    viewModel.viewModelScope.launch {
      searchJob(
        viewModel = viewModel,
        keyword = query,
        searchType = searchType
      )
    }

    return true
  }
}
