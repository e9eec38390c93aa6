/*
 * Shows a book or a poem as swipeable pages in a ViewPager2, with page dots and an expandable
 * options button. onCreate builds the binding by hand from the inflated layout and chooses what to
 * load from the intent's viewer type. It then sets the starting page and connects the view model's
 * LiveData to the pager and to the observers. The view model's pageNumber moves the pager, and a
 * PageChangeListener is registered for page changes. onSaveInstanceState writes the current page
 * into the view model, and onCreate reads it back, so a recreated activity reopens on the same
 * page.
 */
package rocks.tommylee.apps.dailystoicism.ui.library.viewer

import androidx.viewpager2.widget.CompositePageTransformer
import ru.tinkoff.scrollingpagerindicator.ViewPager2Attacher
import viewer.FunLinkClickListener
import viewer.ViewerPagerAdapter
import com.google.android.gms.ads.AdView as BannerAd
import android.os.Bundle
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.bookmark.ActionObserver
import app.home.UiEventObserver
import app.ui.common.BaseQuoteActivity
import databinding.ReadViewerBinding
import com.nambimobile.widgets.efab.ExpandableFab
import com.nambimobile.widgets.efab.ExpandableFabLayout
import com.nambimobile.widgets.efab.FabOption
import kotlinx.coroutines.launch
import loading.LoadingObserver
import observers.IndexedObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewer.pageOfChapter
import rocks.tommylee.apps.dailystoicism.R
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import viewer.PageChangeListener
import viewer.ReadViewerViewModel

class ReadViewerActivity : BaseQuoteActivity() {
    override val viewModel: ReadViewerViewModel by viewModel()

    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ReadViewerBinding

    /**
     * Nothing in this class assigns these options; while fabSecond is null, setFunLink has no
     * effect.
     */
    @JvmField var fabFirst: FabOption? = null
    @JvmField var fabSecond: FabOption? = null
    @JvmField var fabThird: FabOption? = null
    @JvmField var fabFourth: FabOption? = null
    @JvmField var fabFifth: FabOption? = null
    /**
     * Not assigned in this class; onResume and onDestroy check isInitialized first, so the
     * activity also runs without a banner.
     */
    lateinit var mAdView: BannerAd
    private var speaking = true

    /** False while a pause page is shown: the options button is hidden then ("ui_controls"). */
    var isFabVisible = true

    /**
     * Searches the activity's content view and returns null when no view has this id.
     */
    fun findFabOption(@IdRes id: Int): FabOption? {
        return findViewById(id)
    }

    /**
     * True shows the stop icon, meaning speech is running, and false shows the play icon; nothing
     * happens if fab_speak is absent.
     */
    fun updateSpeakIcon(speak: Boolean) {
        if (speak) {
            findFabOption(R.id.fab_speak)?.setFabOptionIcon(ContextCompat.getDrawable(this, R.drawable.mn_ic_baseline_stop_circle))
        } else {
            findFabOption(R.id.fab_speak)?.setFabOptionIcon(ContextCompat.getDrawable(this, R.drawable.mn_ic_baseline_play_circle_outline))
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_book_viewer, null, false)
        // Each lookup throws with the missing view's resource name, so a layout that lacks a
        // required view fails here at creation rather than on first use.
        val adBannerContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.ad_banner_container)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ad_banner_container))
        val dotsIndicator = ViewBindings.findChildViewById<ScrollingPagerIndicator>(view, R.id.dots_indicator)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dots_indicator))
        val fabOptionsHead = ViewBindings.findChildViewById<ExpandableFab>(view, R.id.fab_options_head)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.fab_options_head))
        val viewerExpandableLayout = ViewBindings.findChildViewById<ExpandableFabLayout>(view, R.id.viewer_expandable_layout)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.viewer_expandable_layout))
        val pager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.viewpager)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.viewpager))
        // The layout's root must be a CoordinatorLayout, or this cast throws ClassCastException.
        val root = view as CoordinatorLayout
        binding = ReadViewerBinding(root, adBannerContainer, dotsIndicator, fabOptionsHead, viewerExpandableLayout, pager)
        setContentView(root)

        viewModel.poemState.observe(this, ActionObserver(2, this))

        viewModel.loadingLiveData.observe(this, LoadingObserver(3, this))

        // Bundle.getInt returns 0 for a missing key, so bookId is null only when the intent
        // carries no extras at all.
        val bookId = intent.extras?.getInt("BUNDLE_BOOK_ID")

        // Type 1 loads a book and type 2 loads the poem. Any other value, including 0 for a
        // missing key, loads nothing and leaves chapterNumber unset.
        when (intent.extras?.getInt("BUNDLE_VIEWER_TYPE")) {
            1 -> {
                val mainBookId = bookId ?: -1
                if (mainBookId != -1) {
                    viewModel.viewModelScope.launch {
                        viewModel.loadBook(mainBookId)
                    }
                }
                // Set right away, before the coroutine finishes loading; the page setup below
                // reads it to tell a book from a poem.
                viewModel.chapterNumber.value = 1
            }

            2 -> {
                viewModel.viewModelScope.launch {
                    viewModel.loadPoem()
                }
                viewModel.chapterNumber.value = 2
            }
        }

        // getInt never returns null, so this branch runs whenever extras exist, even without the
        // position key, which then reads as 0.
        if (intent.extras?.getInt("BUNDLE_CHAPTER_POSITION") != null) {
            // restore the saved page, or else open the selected chapter
            if(viewModel.pageIndex != 0) {
                viewModel.pageNumber.value = viewModel.pageIndex
            } else {
                // For a book the chapter position is turned into a page by pageOfChapter; for a
                // poem the position is used as the page itself.
                viewModel.pageNumber.value = intent.extras?.getInt("BUNDLE_CHAPTER_POSITION")?.let { if (viewModel.chapterNumber.value == 1) pageOfChapter(it) else it }
            }
        } else {
            // this sets the paging to start scrolling from the first page
            viewModel.pageNumber.value = DEFAULT_INDEX
        }

        // keep three pages on each side of the current one loaded
        binding.pager.offscreenPageLimit = 3

        viewModel.items.observe(this) { showPages(it) }

        // pageNumber was already set above, and LiveData delivers that value once the activity
        // starts, so the first page is applied with a smooth scroll.
        viewModel.pageNumber.observe(this) { it?.let { binding.pager.setCurrentItem(it, true) } }

        viewModel.chapterNumber.observe(this,
                UiEventObserver(2, this))

        binding.pager.registerOnPageChangeCallback(PageChangeListener(this))

        viewModel.title.observe(this, IndexedObserver(2, this))
        // The subtitle carries the link used by the Fun option.
        viewModel.subtitle.observe(this) { setFunLink(it) }
    }

    /**
     * Shows [list] as the reader's pages, with the page dots (the reader branch, kind 1, of the merged
     * fullview/ActivityStateObserver). A null list keeps the current pages.
     */
    private fun showPages(list: List<library.LibraryItemUiModel>?) {
        list ?: return
        // Each new list installs a fresh transformer and adapter, replacing the previous pages.
        binding.pager.setPageTransformer(CompositePageTransformer())
        binding.pager.adapter = ViewerPagerAdapter(this, list)
        // Attached after the adapter is set, so the dots match the new page count.
        binding.pagerIndicator.attachToPager(binding.pager, ViewPager2Attacher())
    }

    /**
     * The "Fun" option opens the poem's comic link; an empty link disables it (the reader branch,
     * kind 1, of the merged fullview/ActivityObserver).
     */
    private fun setFunLink(funLink: String?) {
        fabSecond?.setFabOptionEnabled(!funLink.isNullOrEmpty())
        // Set even when disabled, so the listener always holds the latest link.
        fabSecond?.setOnClickListener(FunLinkClickListener(this, funLink))
    }

    /** A new page: the previous page's speech stops. */
    fun onPageChanged() {
        // Speech is stopped only when it is running.
        if (isSpeaking) stopSpeaking()
    }

    override fun onDestroy() {
        if (this::mAdView.isInitialized) {
            mAdView.destroy()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Speech stops on every pause and the icon returns to play, so the button does not show
        // stop when the user comes back.
        stopSpeaking()
        updateSpeakIcon(false)
    }

    override fun onResume() {
        super.onResume()
        if (this::mAdView.isInitialized) {
            mAdView.resume()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view model survives recreation; for example, rotating on page 5 stores 5 here, and
        // onCreate then sets pageNumber to 5.
        viewModel.pageIndex = binding.pager.currentItem
    }

    companion object {
        /**
         * Page 0, the first page, used when the intent has no extras.
         */
        const val DEFAULT_INDEX = 0
        /** The same value, under the name the shared observers and listeners read. */
        const val DEFAULT_FLAG = DEFAULT_INDEX
        /** The stability marker that the shared Java observers read (ReadViewerActivity.$stable). */
        const val `$stable` = 0
    }
}
