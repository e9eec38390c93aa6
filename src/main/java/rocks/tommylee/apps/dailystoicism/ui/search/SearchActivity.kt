/*
 * Runs a search screen. onCreate builds a SearchBinding from required child views and reads an
 * optional search type from the intent, choosing "SEARCH_ALL" or "SEARCH_BOOKMARK" behaviour for
 * the hint. It then wires the SearchView, the insets listener, a FastItemAdapter for results and
 * an observer on the view model's results. Query text goes to SearchQueryListener, and results
 * come back through SearchResultsObserver; both hold this activity and can call its public
 * helpers. hideResults and setNoResultsVisibility animate visibility changes through transitions
 * cached by loadTransition, and the no-results text is inflated lazily from a ViewStub on first
 * use.
 */
package rocks.tommylee.apps.dailystoicism.ui.search

import android.app.SearchManager
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.transition.Transition
import android.transition.TransitionInflater
import android.transition.TransitionManager
import android.util.SparseArray
import android.view.View
import android.view.ViewStub
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import animators.ListItemAnimator
import app.ui.binding.SearchBinding
import common.ViewLookup
import app.home.QuoteAdapterItem
import observers.SearchResultsObserver
import searchscreen.SearchInsetsListener
import searchscreen.SearchItemClickListener
import app.search.SearchQueryListener
import app.search.SearchViewModel
import app.ui.common.BaseViewModel

import com.mikepenz.fastadapter.adapters.FastItemAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.ui.base.BaseActivity

class SearchActivity : BaseActivity() {
    lateinit var binding: SearchBinding
    lateinit var progress: ProgressBar
    /**
     * Null until the first call of setNoResultsVisibility with VISIBLE inflates the stub.
     */
    private var noResultsView: TextView? = null
    private lateinit var fastItemAdapter: FastItemAdapter<QuoteAdapterItem>
    private val searchViewModel: SearchViewModel by viewModel()
    /**
     * Falls back to "SEARCH_ALL" whenever the intent carries no "SEARCH_BY_TYPE" string.
     */
    var searchType: String = "SEARCH_ALL"

    /**
     * Inflated transitions keyed by resource id; see loadTransition.
     */
    private val transitionCache = SparseArray<Transition>()

    /**
     * Hands BaseActivity the same Koin-provided SearchViewModel that this activity observes.
     */
    override val viewModel: SearchViewModel get() = searchViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the root's own layout params are not applied until
        // setContentView.
        val view = layoutInflater.inflate(R.layout.activity_search, null, false)
        val layout = view as FrameLayout
        // Id of the first required child that could not be found
        var missingId = android.R.id.empty
        // missingId is set just before each lookup, so when run returns null the exception names
        // the first absent child. For example, a layout without search_results throws with the
        // name of search_results.
        val searchBinding: SearchBinding = run {
            val empty = ViewLookup.findChildViewById(view, android.R.id.empty) as ProgressBar?
                    ?: return@run null
            missingId = R.id.results_container
            val resultsContainer = ViewLookup.findChildViewById(view, R.id.results_container) as FrameLayout?
                    ?: return@run null
            missingId = R.id.results_scrim
            val resultsScrim = ViewLookup.findChildViewById(view, R.id.results_scrim) ?: return@run null
            missingId = R.id.scrim
            val scrim = ViewLookup.findChildViewById(view, R.id.scrim) ?: return@run null
            missingId = R.id.search_background
            val searchBackground = ViewLookup.findChildViewById(view, R.id.search_background) ?: return@run null
            missingId = R.id.search_results
            val searchResults = ViewLookup.findChildViewById(view, R.id.search_results) as RecyclerView?
                    ?: return@run null
            missingId = R.id.search_toolbar
            val searchToolbar = ViewLookup.findChildViewById(view, R.id.search_toolbar) as FrameLayout?
                    ?: return@run null
            missingId = R.id.search_view
            val searchInput = ViewLookup.findChildViewById(view, R.id.search_view) as SearchView?
                    ?: return@run null
            missingId = R.id.searchback
            val searchback = ViewLookup.findChildViewById(view, R.id.searchback) as ImageButton?
                    ?: return@run null
            missingId = R.id.searchback_container
            val searchbackContainer = ViewLookup.findChildViewById(view, R.id.searchback_container) as FrameLayout?
                    ?: return@run null
            missingId = R.id.stub_no_search_results
            // The stub is checked only for presence and is not stored; setNoResultsVisibility
            // finds it again by id when it is needed.
            ViewLookup.findChildViewById(view, R.id.stub_no_search_results) as ViewStub? ?: return@run null
            SearchBinding(layout, layout, empty, resultsContainer, resultsScrim, scrim, searchBackground,
                    searchResults, searchToolbar, searchInput, searchback, searchbackContainer)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        binding = searchBinding
        setContentView(layout)
        progress = binding.progressBar
        // A local that shadows the property; missing extras or a missing key leave it null, which
        // resolves to "SEARCH_ALL" below.
        var searchType: String? = null
        val extras = intent.extras
        if (extras != null) {
            searchType = extras.getString("SEARCH_BY_TYPE")
        }
        this.searchType = searchType ?: "SEARCH_ALL"
        val resultsList: RecyclerView = binding.resultsList
        resultsList.layoutManager = LinearLayoutManager(null)
        resultsList.itemAnimator = ListItemAnimator()
        val searchManager: SearchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchView: SearchView = binding.searchView
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        // Only "SEARCH_BOOKMARK" gets the bookmark hint; any other value, including unknown ones,
        // gets the general hint.
        searchView.queryHint = if ((this.searchType == "SEARCH_BOOKMARK")) getString(R.string.search_bookmark_hint)
        else getString(R.string.search_all_hint)
        searchView.inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS
        // OR-ed onto the existing options so flags already set on the view are kept.
        searchView.imeOptions = searchView.imeOptions or EditorInfo.IME_ACTION_SEARCH or EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_FLAG_NO_FULLSCREEN
        searchView.setOnQueryTextListener(SearchQueryListener(this))
        searchView.requestFocus()
        val frameLayout: FrameLayout = binding.frameLayout
        frameLayout.systemUiVisibility = 1280 or 256 or 512
        frameLayout.setOnApplyWindowInsetsListener(SearchInsetsListener(frameLayout, this))
        fastItemAdapter = FastItemAdapter()
        // Stable ids require each QuoteAdapterItem to report an identifier that is unique and
        // unchanging.
        fastItemAdapter.setHasStableIds(true)
        fastItemAdapter.onClickListener = SearchItemClickListener(this)
        resultsList.adapter = fastItemAdapter
        // Finishes through finishAfterTransition, so any exit transition plays before the activity
        // closes.
        binding.closeButton.setOnClickListener { finishAfterTransition() }
        searchViewModel.results.observe(this, SearchResultsObserver(this))
    }

    fun hideResults() {
        // Must come before the visibility changes so the transition can capture the start state
        // and animate the hiding.
        TransitionManager.beginDelayedTransition(
                binding.frameLayout,
                loadTransition(
                        R.transition.auto))
        binding.resultsList.visibility = View.GONE
        progress.visibility = View.GONE
        binding.firstDivider.visibility = View.GONE
        setNoResultsVisibility(View.GONE)
    }


    /**
     * The first request for a resource id inflates and stores the transition, and later requests
     * return the same instance. For example, repeated hideResults calls all reuse one
     * R.transition.auto object.
     */
    fun loadTransition(transitionRes: Int): Transition {
        var transition: Transition? = transitionCache[transitionRes]
        if (transition == null) {
            transition = TransitionInflater.from(this).inflateTransition(transitionRes)
            transitionCache.put(transitionRes, transition)
        }
        return transition
    }

    fun setNoResultsVisibility(visibility: Int) {
        if (visibility == View.VISIBLE) {
            if (noResultsView == null) {
                // A ViewStub leaves the hierarchy once inflated, so this lookup works only once;
                // caching noResultsView keeps later calls from reaching it again.
                val viewStub: ViewStub = findViewById<View>(R.id.stub_no_search_results) as ViewStub
                val inflatedView = viewStub.inflate() as TextView
                noResultsView = inflatedView
                // Tapping the message clears the query without submitting it and returns focus to
                // the search field.
                inflatedView.setOnClickListener {
                    binding.searchView.setQuery("", false)
                    binding.searchView.requestFocus()
                }
            }
            val resultsText: String = String.format(getString(R.string.no_search_results),
                    binding.searchView.query.toString())
            val spannableResultsText: Spannable = SpannableString.valueOf(resultsText)
            // Italics start just after the first '“' and stop before the last character. If the
            // text were "None for “zeno”", the span covers zeno and leaves out the closing mark.
            // With no '“', indexOf gives -1, so the span starts at 0.
            spannableResultsText.setSpan(
                    StyleSpan(
                            Typeface.ITALIC),
                    resultsText.indexOf('“') + 1,
                    (resultsText.length - 1),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            noResultsView?.text = spannableResultsText

        }
        // Applied for every visibility value; before the stub has been inflated, the null-safe
        // call makes hiding do nothing.
        noResultsView?.visibility = visibility

    }

    companion object {
        @JvmField
        val NO_FLAGS = 0
    }

}
