package databinding

import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText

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
}
