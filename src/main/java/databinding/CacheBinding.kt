package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.databinding.RequiredViews

/**
 * View binding of activity_cache (CacheActivity): key dropdown, filter field, the four buttons, the
 * result count and the cache list. Kotlin, because CacheActivity builds it with named arguments.
 */
class CacheBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val addCacheButton: Button,
    @JvmField val ascButton: Button,
    @JvmField val dropdown: AutoCompleteTextView,
    @JvmField val deleteCacheButton: Button,
    @JvmField val descButton: Button,
    @JvmField val searchCache: TextInputEditText,
    @JvmField val totalResultsTextView: TextView,
) : ViewBinding {

    /** The same view as [totalResultsTextView], under the name the Java observers read. */
    @JvmField
    val textResults: TextView = totalResultsTextView

    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): CacheBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CacheBinding {
            val view = inflater.inflate(R.layout.activity_cache, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): CacheBinding = CacheBinding(
            root = view as ConstraintLayout,
            recyclerView = RequiredViews.find(view, R.id.cache_recyclerview),
            addCacheButton = RequiredViews.find(view, R.id.mn_add_cache_btn),
            ascButton = RequiredViews.find(view, R.id.mn_asc_btn),
            dropdown = RequiredViews.find(view, R.id.mn_cache_dropdown),
            deleteCacheButton = RequiredViews.find(view, R.id.mn_delete_cache_btn),
            descButton = RequiredViews.find(view, R.id.mn_desc_btn),
            searchCache = RequiredViews.find(view, R.id.nm_search_cache),
            totalResultsTextView = RequiredViews.find(view, R.id.nm_total_results_text),
        )
    }
}
