package listeners

import android.content.Intent
import android.view.View
import rocks.tommylee.apps.dailystoicism.ui.bookmark.BookmarkFragment
import rocks.tommylee.apps.dailystoicism.ui.search.SearchActivity

/**
 * The bookmark screen's search button (kind 1): opens the search over bookmarks. Body of
 * app.sheet.ActionClickListener kind 1; that class stays out of the build, its kind 0 being the
 * sheets library's close callback.
 */
class ActionClickListener(private val kind: Int, private val fragment: BookmarkFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(fragment.activity, SearchActivity::class.java)
        intent.putExtra("SEARCH_BY_TYPE", "SEARCH_BOOKMARK")
        fragment.startActivity(intent)
    }
}
