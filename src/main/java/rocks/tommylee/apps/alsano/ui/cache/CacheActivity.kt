/*
 * Lets the user browse, search, sort and delete cached search results. onCreate inflates the
 * layout, builds a binding from its required views and attaches a FastItemAdapter to the list. The
 * Koin-supplied CacheViewModel feeds two LiveData streams: the cached items fill the list, and the
 * cache keys fill both a count label and a dropdown. Choosing a key, sorting or deleting goes back
 * to the view model, which updates those streams. Searching filters only the adapter's current
 * items, through CacheItemFilter.
 */
package rocks.tommylee.apps.alsano.ui.cache

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cache.CacheItemFilter
import app.cache.CacheViewModel
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import databinding.CacheBinding
import org.koin.android.ext.android.getKoinScope
import app.ui.display.DisplayListItemModel
import kotlinx.coroutines.launch
import rocks.tommylee.apps.dailystoicism.R
import org.koin.androidx.viewmodel.pickFactory
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class) // the view model is built as Koin's own viewModel() builds it
class CacheActivity : AppCompatActivity() {

    lateinit var binding: CacheBinding
    lateinit var fastItemAdapter: FastItemAdapter<DisplayListItemModel>

    /**
     * The view model is created lazily on first access and kept in this activity's ViewModelStore,
     * with its factory taken from the activity's Koin scope. Because it is lazy, it must not be
     * read before onCreate.
     */
    val viewModel: CacheViewModel by getKoinScope().let { scope ->
        ViewModelLazy(
            CacheViewModel::class,
            { viewModelStore },
            { scope.pickFactory(ViewModelParameter(CacheViewModel::class, viewModelStoreOwner = this)) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_cache, null, false)

        // Looks up a required child view, failing with its resource name when it is absent
        fun <T : View> requireChild(id: Int): T =
            view.findViewById<T>(id) ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )

        // Each lookup throws with the view's resource name if the layout lacks it. The two input
        // layouts are looked up only to check that they exist.
        val recyclerView = requireChild<RecyclerView>(R.id.cache_recyclerview)
        val addCacheButton = requireChild<Button>(R.id.mn_add_cache_btn)
        val ascButton = requireChild<Button>(R.id.mn_asc_btn)
        val dropdown = requireChild<AutoCompleteTextView>(R.id.mn_cache_dropdown)
        requireChild<TextInputLayout>(R.id.mn_cache_dropdown_input_layout)
        val deleteCacheButton = requireChild<Button>(R.id.mn_delete_cache_btn)
        val descButton = requireChild<Button>(R.id.mn_desc_btn)
        val searchCache = requireChild<TextInputEditText>(R.id.nm_search_cache)
        requireChild<TextInputLayout>(R.id.nm_search_cache_layout)
        val totalResultsTextView = requireChild<TextView>(R.id.nm_total_results_text)
        binding = CacheBinding(
            root = view as ConstraintLayout,
            recyclerView = recyclerView,
            addCacheButton = addCacheButton,
            ascButton = ascButton,
            dropdown = dropdown,
            deleteCacheButton = deleteCacheButton,
            descButton = descButton,
            searchCache = searchCache,
            totalResultsTextView = totalResultsTextView,
        )
        setContentView(binding.root)

        fastItemAdapter = FastItemAdapter()
        // Stable ids let the RecyclerView match rows across the full replacements that set()
        // makes.
        fastItemAdapter.setHasStableIds(true)
        // The predicate decides which items match the text passed to filter() in the search
        // handler.
        fastItemAdapter.itemFilter.filterPredicate = CacheItemFilter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = fastItemAdapter

        viewModel.cachesLiveData.observe(this) {
            fastItemAdapter.set(it)
        }

        viewModel.keysLiveData.observe(this) {
            val recommendText = getString(R.string.cached_searches)
            binding.totalResultsTextView.text = recommendText.plus(
                it.size.takeIf { size -> size > DEFAULT_FLAG }?.let { "($it)" } ?: ""
            )
            binding.dropdown.setAdapter(
                ArrayAdapter<String>(
                    this,
                    R.layout.cache_dropdown_menu_item,
                    it.reversed()
                )
            )
        }

        binding.dropdown.onItemClickListener = AdapterView.OnItemClickListener { adapterView, _, position, _ ->
            val caches = adapterView.adapter as ArrayAdapter<String>
            // An entry equal to the no-caches string is a placeholder and must not be fetched as a
            // key.
            if (caches.getItem(position) != getString(R.string.no_caches)) {
                lifecycleScope.launch {
                    // fetchCached suspends, so it runs in lifecycleScope and is cancelled if the
                    // activity is destroyed.
                    viewModel.fetchCached(adapterView.adapter.getItem(position) as String)
                }
            }
        }
        // Behaves like the back button and leaves this screen.
        binding.addCacheButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.descButton.setOnClickListener { viewModel.sortDescending() }
        binding.ascButton.setOnClickListener { viewModel.sortAscending() }
        binding.searchCache.setOnEditorActionListener(
            object : OnEditorActionListener {
                override fun onEditorAction(textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
                    // Only the search action filters the list. Returning true consumes it; any
                    // other action returns false so the default handling still runs.
                    if (id == EditorInfo.IME_ACTION_SEARCH) {
                        fastItemAdapter.filter(textView?.text)
                        return true
                    }
                    return false
                }
            }
        )
        binding.deleteCacheButton.setOnClickListener {
            // Runs in lifecycleScope so the suspending delete can call Snackbar on completion. Any
            // exception from the delete shows the error message instead of the success one.
            lifecycleScope.launch {
                try {
                    viewModel.deleteAllCaches()

                    Snackbar.make(
                        binding.root,
                        getString(R.string.message_deleting_caches),
                        Snackbar.LENGTH_LONG
                    ).show()
                } catch (exception: Exception) {
                    Snackbar.make(binding.root, "Error deleting caches...", Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }

    companion object {

        /**
         * The key count must be above this value for it to be shown in the label.
         */
        const val DEFAULT_FLAG = 0
    }
}
