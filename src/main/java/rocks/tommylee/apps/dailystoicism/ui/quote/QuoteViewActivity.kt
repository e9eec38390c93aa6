/*
 * Shows a swipeable pager of quotes chosen by the launching intent, with a toolbar menu, four
 * option buttons for bookmark, share, full screen and speech, and a banner ad while ads are
 * enabled. onCreate binds and checks the views and wires the click handlers. It then derives one
 * UiState from the intent and asks the view model for the list; each list emission reaches
 * showQuotes, which installs a fresh adapter and page callback. The view model's current quote is
 * the shared state: page changes set it, its changes refresh the favourite state, and that state
 * repaints the bookmark icons. Menu items are cached in onCreateMenu so the bookmark item can be
 * found later.
 */
package rocks.tommylee.apps.dailystoicism.ui.quote

import android.content.Intent
import analytics.AnalyticsParams
import androidx.fragment.app.DialogFragment
import app.quote.QuotePagerAdapter
import app.quote.getAndUpdateList
import com.google.android.material.snackbar.Snackbar
import com.maxkeppeler.sheets.options.DisplayMode
import com.maxkeppeler.sheets.options.Option
import com.maxkeppeler.sheets.options.OptionsSheet
import extensions.toParamValue
import rocks.tommylee.apps.dailystoicism.App
import rocks.tommylee.apps.dailystoicism.ui.fullscreen.FullViewActivity
import ru.tinkoff.scrollingpagerindicator.ViewPager2Attacher
import share.shareQuoteText
import state.UiResult
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.core.view.forEach
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.nambimobile.widgets.efab.ExpandableFab
import com.nambimobile.widgets.efab.ExpandableFabLayout
import com.nambimobile.widgets.efab.FabOption
import app.ui.common.BaseQuoteActivity
import app.ui.binding.FabMenuBinding
import app.home.UiEventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import jonathanfinerty.once.Once
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.ui.search.SearchActivity
import rocks.tommylee.apps.alsano.model.QuoteUiModel
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import state.TransporterType
import state.UiState
import tooltip.Tooltip
import app.quote.saveFavourite
import app.quote.QuoteViewModel

class QuoteViewActivity : BaseQuoteActivity(),
    MenuProvider {

    /**
     * Set once in onCreate from the views checked below; every handler reaches views through it.
     */
    lateinit var binding: FabMenuBinding
    /**
     * Created only in showBanner when ads are enabled, so every lifecycle use checks isInitialized
     * first.
     */
    private lateinit var mAdView: AdView

    override val viewModel: QuoteViewModel by viewModel()

    /**
     * Items of the last inflated menu, refilled on each onCreateMenu; findBookmarkMenuItem
     * searches them.
     */
    private val menuItems = arrayListOf<MenuItem>()

    /** The page callback of the list shown last. */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_quote_view, null, false)

        // Bind the layout's views; missingId names the first required view that is absent
        var missingId = R.id.ad_banner_container
        // Each lookup sets missingId before it runs. When a lookup returns null, the block yields
        // null and missingId still names that view. Some lookups only check presence, and their
        // results are dropped.
        val boundViews: FabMenuBinding? = run bind@{
            val adBannerContainer =
                ViewBindings.findChildViewById<FrameLayout>(rootView, missingId) ?: return@bind null
            missingId = R.id.author_appbar_layout
            ViewBindings.findChildViewById<AppBarLayout>(rootView, missingId) ?: return@bind null
            missingId = R.id.dots_indicator
            val dotsIndicator =
                ViewBindings.findChildViewById<ScrollingPagerIndicator>(rootView, missingId)
                    ?: return@bind null
            missingId = R.id.fab_bookmark
            val fabBookmark =
                ViewBindings.findChildViewById<FabOption>(rootView, missingId) ?: return@bind null
            missingId = R.id.fab_fullscreen
            val fabFullscreen =
                ViewBindings.findChildViewById<FabOption>(rootView, missingId) ?: return@bind null
            missingId = R.id.fab_quote_options_head
            val fabOptionsHead =
                ViewBindings.findChildViewById<ExpandableFab>(rootView, missingId) ?: return@bind null
            missingId = R.id.fab_share
            val fabShare =
                ViewBindings.findChildViewById<FabOption>(rootView, missingId) ?: return@bind null
            missingId = R.id.fab_speak
            val fabSpeak =
                ViewBindings.findChildViewById<FabOption>(rootView, missingId) ?: return@bind null
            missingId = R.id.quote_activity_container
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) ?: return@bind null
            // The root is cast, not looked up, and fills two of the constructor's arguments.
            val quoteContainer = rootView as CoordinatorLayout
            missingId = R.id.quote_expandable_layout
            ViewBindings.findChildViewById<ExpandableFabLayout>(rootView, missingId) ?: return@bind null
            missingId = R.id.quote_view_toolbar
            ViewBindings.findChildViewById<MaterialToolbar>(rootView, missingId) ?: return@bind null
            missingId = R.id.quote_viewpager
            val quoteViewPager =
                ViewBindings.findChildViewById<ViewPager2>(rootView, missingId) ?: return@bind null
            missingId = R.id.search_result_text
            val searchResultText =
                ViewBindings.findChildViewById<AppCompatTextView>(rootView, missingId)
                    ?: return@bind null
            missingId = R.id.swipe_hand_animation_view
            ViewBindings.findChildViewById<LottieAnimationView>(rootView, missingId) ?: return@bind null
            FabMenuBinding(
                quoteContainer, adBannerContainer, dotsIndicator, fabBookmark,
                fabFullscreen, fabOptionsHead, fabShare, fabSpeak, quoteContainer, quoteViewPager,
                searchResultText
            )
        }
        // Throws with the resource name of the first absent view; for example, a layout without
        // the pager reports the name of quote_viewpager.
        binding = boundViews ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(missingId))
        )
        setContentView(binding.root)

        // Looked up again by id after setContentView; the binding check above has already ensured
        // it exists.
        val toolbar: Toolbar = findViewById(R.id.quote_view_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            title = getString(R.string.app_name)
            setDisplayHomeAsUpEnabled(true)
        }

        // Registers this activity as its own menu provider, so onCreateMenu and onMenuItemSelected
        // below supply and handle the toolbar menu.
        addMenuProvider(this)

        // A tap on the pager closes any open dialog sheets.
        binding.viewPager.setOnClickListener { view ->
            dismissSheets(view)
        }

        viewModel.uiState.observe(this, UiEventObserver(4, this))

        // handleResult posts whether ads are shown (unpaid): a banner above the pager.
        viewModel.loadingLiveData.observe(this) { loading ->
            showBanner(loading)
        }

        // Null titles are ignored, so the toolbar keeps its last title.
        viewModel.toolbarTitle.observe(this) {
            it?.let {
                toolbar.title = it
            }
        }

        // The emitted value is passed on as the count shown in the result text; null is ignored.
        viewModel.selectedIndex.observe(this) {
            it?.let { index ->
                setAuthorScreenTitle(index)
            }
        }

        // Each of the four option buttons calls one action: first bookmarks, third shares, second
        // opens full screen, fourth speaks.
        binding.firstFabOption.setOnClickListener {
            toggleBookmark()
        }

        binding.thirdFabOption.setOnClickListener {
            shareQuote()
        }

        binding.secondFabOption.setOnClickListener {
            checkScreenMode(it)
        }

        binding.fourthFabOption.setOnClickListener {
            onClickSpeech()
        }

        // Picks the starting state. A notification launch opens the quote whose id the quote
        // preferences hold, with type BY_SELECTED. Any other launch uses the UiState extra or a
        // default one.
        val intentQuoteState: UiState =
            if (intent.extras?.containsKey("NOTIFICATION_INTENT_FROM") == true) {
                // Logged only for notification launches, before the state is built.
                firebaseAnalytic().logEvent("stoic_notification_opened_morning", emptyMap())
                UiState(
                    quote = QuoteUiModel(quotePreferences().notificationQuoteId()),
                    type = TransporterType.BY_SELECTED
                )
            } else {
                val defaultState = UiState()
                // The transporter handed over in the intent, or the default one
                val transporter: UiState by lazy {
                    // A missing extra, or one that is not a UiState, falls back to UiState(); the
                    // lazy value is read at once on the next line.
                    val extra = intent?.extras?.get("BUNDLE_QUOTE_TRANSPORTER")
                    val value = if (extra is UiState) extra else defaultState
                    requireNotNull(value) { "BUNDLE_QUOTE_TRANSPORTER" }
                }
                transporter
            }

        // The list is requested with the same state that showQuotes receives below.
        viewModel.getAndUpdateList(intentQuoteState)

        // Every list emission is shown with this same intent state, so each reload lands on the
        // transporter's position again.
        viewModel.quoteListState.observe(this) { showQuotes(it, intentQuoteState) }

        // A change of current quote only triggers refreshFavorite; the resulting favoriteState
        // then repaints both bookmark icons.
        viewModel.currentQuote.observe(this, Observer { updateFavouriteState(it) })

        viewModel.favoriteState.observe(this) { isFavorite ->
            updateBookmarkIcon(isFavorite)
        }

        // Once keeps this key across launches, so the tooltip on the expandable button shows only
        // until markDone below has run.
        val key = "QUOTE_FAB_INTRO"
        if (!Once.beenDone(key)) {
            val message = getString(R.string.tour_quote_fab_title)
            val subMessage = getString(R.string.tour_quote_fab_description)
            val view = binding.expandableFab

            val builder = Tooltip(this, view).apply {
                gravity = 1
                dismissType = 2
            }
            val density = resources.displayMetrics.density

            builder.apply {
                setTitle(message)
                subMessage?.let {
                    setContentText(subMessage)
                }
            }.show()

            Once.markDone(key)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.quote_menu, menu)
        // Cleared first so a re-created menu does not leave stale items behind.
        if (menuItems.isNotEmpty()) menuItems.clear()

        menu.forEach {
            menuItems.add(it)
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returns true only for the three handled ids; false leaves any other item to other
        // handlers.
        when (menuItem.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }

            R.id.menu_bookmark -> {
                toggleBookmark()
                return true
            }

            R.id.menu_search -> {
                // Opens search over all content by passing SEARCH_BY_TYPE with the value
                // SEARCH_ALL.
                val bundle = Bundle()
                bundle.putString(
                    "SEARCH_BY_TYPE",
                    "SEARCH_ALL"
                )
                startActivity(Intent(this, SearchActivity::class.java).apply {
                    putExtras(bundle)
                })
                return true
            }
        }
        return false
    }

    /**
     * Puts the same drawable, filled or outlined, on the toolbar bookmark item and the first
     * option button. Before the menu exists, the item lookup gives null and only the button
     * changes.
     */
    fun updateBookmarkIcon(isFavorite: Boolean) {
        when {
            isFavorite -> {
                val bookmarkFavorite = ContextCompat.getDrawable(
                    this@QuoteViewActivity,
                    R.drawable.mn_ic_baseline_bookmark
                )
                val menuItem = findBookmarkMenuItem()
                menuItem?.icon = bookmarkFavorite
                binding.firstFabOption.setFabOptionIcon(bookmarkFavorite)
            }
            else -> {
                val bookmark = ContextCompat.getDrawable(
                    this@QuoteViewActivity,
                    R.drawable.mn_ic_bookmark_border
                )
                val menuItem = findBookmarkMenuItem()
                menuItem?.icon = bookmark
                binding.firstFabOption.setFabOptionIcon(bookmark)
            }
        }
    }

    fun findBookmarkMenuItem(): MenuItem? {
        // Matches by title text against the current string resource, not by id; returns null while
        // no menu has been inflated.
        return menuItems.firstOrNull { it.title == getString(R.string.menu_bookmark) }
    }

    override fun onPause() {
        // The ad view exists only after showBanner(true), hence the check. Speech is stopped
        // whenever the activity pauses.
        if (::mAdView.isInitialized) mAdView.pause()
        super.onPause()
        stopSpeaking()
    }

    override fun onResume() {
        super.onResume()
        if (::mAdView.isInitialized) mAdView.resume()
    }

    override fun onDestroy() {
        // Destroys the ad before super.onDestroy, when one was created.
        if (::mAdView.isInitialized) mAdView.destroy()
        super.onDestroy()
    }

    fun toggleBookmark() {
        // Logs the current quote, which may be null, before the view model saves the favourite
        // change. The icons update later through favoriteState.
        firebaseAnalytic().logBookmark(viewModel.currentQuote.value)
        viewModel.saveFavourite()
    }

    fun updateSpeakIcon(flag: Boolean) {
        // true shows the stop icon while speech runs; false restores the play icon.
        when (flag) {
            true -> {
                binding.fourthFabOption.setFabOptionIcon(ContextCompat.getDrawable(this@QuoteViewActivity,
                    R.drawable.mn_ic_baseline_stop_circle))
            }
            else -> {
                binding.fourthFabOption.setFabOptionIcon(ContextCompat.getDrawable(this@QuoteViewActivity,
                    R.drawable.mn_ic_baseline_play_circle_outline))
            }
        }
    }

    /**
     * Shows a loaded list (body of QuoteTransporterObserver): a new pager adapter, the page the
     * transporter points at, the page dots, and the current quote followed page by page
     * (QuotePageChangeListener).
     */
    fun showQuotes(data: UiResult<List<QuoteUiModel>>, transporter: UiState) {
        // A new adapter per emission replaces the old pages; setCurrentItem without smooth scroll
        // jumps straight to transporter.position.
        binding.viewPager.adapter = QuotePagerAdapter(this, data.quotes, transporter.type)
        binding.viewPager.setCurrentItem(transporter.position, false)
        binding.pagerIndicator.attachToPager(binding.viewPager, ViewPager2Attacher())
        if (data.quotes.isNotEmpty()) {
            // Guards the initial pick: with 3 quotes and position 5, currentQuote is not set from
            // this list here.
            if (transporter.position < data.quotes.size) {
                viewModel.currentQuote.value = data.quotes[transporter.position]
            }
            // A newly shown list stops speech and refreshes the favourite state for the quote just
            // selected.
            stopSpeaking()
            viewModel.refreshFavorite()
        }
        // The previous list's callback goes, so only the latest list maps page positions.
        pageCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Each selected page sets the current quote from this emission's list, which in
                // turn drives the favourite refresh through the currentQuote observer.
                viewModel.currentQuote.value = data.quotes[position]
                stopSpeaking()
            }
        }.also { binding.viewPager.registerOnPageChangeCallback(it) }
    }

    /** The favourite state follows the current quote. */
    fun updateFavouriteState(quote: QuoteUiModel?) {
        // The quote itself is not used; only the refresh is triggered.
        viewModel.refreshFavorite()
    }

    /** Search results show their count above the pager. */
    fun setAuthorScreenTitle(count: Int) {
        // For example, count 12 fills the search_result_total template with 12. The text stays
        // visible afterwards, since nothing here hides it again.
        binding.titleText.text = getString(R.string.search_result_total, count)
        binding.titleText.visibility = View.VISIBLE
    }

    /** Closes the sheets (share options, author) that are open over the pager. */
    fun dismissSheets(view: View) {
        // Dismisses every DialogFragment the fragment manager currently holds, whatever opened it.
        supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }
    }

    /** Opens the current quote full screen (body of ToolbarClickListener 2). */
    fun checkScreenMode(view: View) {
        // Logging happens only for a non-null quote; FullViewActivity is started in either case,
        // with the quote as BUNDLE_QUOTE.
        val quote = viewModel.currentQuote.value
        if (quote != null) {
            analyticEvent.logEvent(
                "stoic_full_screen_quote",
                listOf("content_type" to toParamValue(quote.content), "item_id" to toParamValue(quote.author.name))
            )
        }
        startActivity(Intent(this, FullViewActivity::class.java).putExtra("BUNDLE_QUOTE", quote))
    }

    /** Speaks the current quote, or stops speaking (body of ActionClickListener 3). */
    fun onClickSpeech() {
        val quote = viewModel.currentQuote.value
        analyticEvent.logSpeech(quote)
        // The template receives the quote content and the author name, both read through safe
        // calls on a possibly null quote.
        val text = getString(R.string.speak_quote_template, quote?.content, quote?.author?.name)
        // The speak icon shows stop while speaking (ShowLoadingAction / HideLoadingAction); a
        // failure shows the fixed error text (TtsErrorHandler).
        speak(text, { updateSpeakIcon(true) }, { updateSpeakIcon(false) }) {
            Snackbar.make(binding.contentLayout, getString(R.string.tts_error_msg), Snackbar.LENGTH_SHORT).show()
            updateSpeakIcon(false)
        }
    }

    /**
     * Shares the current quote (body of ClickHandler 4 with ShareSheetConfigurer and
     * ActivityShareOptionListener): as text when the text-only preference is set, else from a sheet
     * of text, image and image with text; the image options show as unavailable when unpaid or
     * when the quote is too long for an image.
     */
    fun shareQuote() {
        val quote = viewModel.currentQuote.value
        // With PREF_SHARING_QUOTE_TEXT_ONLY set, text is shared at once and no sheet opens; the
        // default is false.
        if (sharedPreferenceRepository.sharedPreferences.getBoolean("PREF_SHARING_QUOTE_TEXT_ONLY", false)) {
            shareQuoteText(this, quote)
            return
        }
        // Image icons show only when App.initialized holds and the content is at most 370
        // characters. A 370-character quote gets the image icons, a 371-character one gets the
        // no-image icon for both image choices, and a null quote counts as length 0.
        val icons = if (App.initialized && (quote?.content?.length ?: 0) <= 370) {
            Pair(R.drawable.mn_ic_baseline_image, R.drawable.mn_ic_baseline_text_snippet)
        } else {
            Pair(R.drawable.mn_ic_no_image, R.drawable.mn_ic_no_image)
        }
        OptionsSheet().show(this) {
            title(R.string.share_sheet_title)
            displayMode(DisplayMode.GRID_HORIZONTAL)
            // The order here fixes the indices handled in onPositive: 0 is text, 1 is image, 2 is
            // image with text.
            with(
                Option(R.drawable.mn_ic_baseline_short_text, windowContext.getString(R.string.share_sheet_option_text)),
                Option(icons.first, windowContext.getString(R.string.share_sheet_option_image)),
                Option(icons.second, windowContext.getString(R.string.share_sheet_option_image_text))
            )
            // Only the icons differ when images are unavailable: picking 1 or 2 still calls the
            // image share, with true for image only and false for image with text.
            onPositive { index, _ ->
                when (index) {
                    0 -> {
                        analyticEvent.logEvent("stoic_share_as_text", AnalyticsParams.DEFAULT)
                        shareQuoteText(this@QuoteViewActivity, quote)
                    }
                    1 -> {
                        analyticEvent.logEvent("stoic_share_as_image_only", AnalyticsParams.DEFAULT)
                        shareQuote(this@QuoteViewActivity, quote, true)
                    }
                    2 -> {
                        analyticEvent.logEvent("stoic_share_as_image_and_text", AnalyticsParams.DEFAULT)
                        shareQuote(this@QuoteViewActivity, quote, false)
                    }
                }
            }
            // Back and taps outside both close the sheet without any choice.
            isCancelable = true
            cancelableOutside(true)
        }
    }

    /** While [enable] (unpaid) a banner ad shows in the ad container; paid, it goes. */
    private fun showBanner(enable: Boolean) {
        // Clears the container and destroys any previous ad first, so at most one ad view sits in
        // it at a time.
        binding.frameLayout.removeAllViews()
        if (::mAdView.isInitialized) mAdView.destroy()
        if (enable) {
            mAdView = AdView(this)
            // Converts pixels to dp for the adaptive size; for example, 1080 px at density 2.75
            // gives 392 dp.
            val width = (resources.displayMetrics.widthPixels / resources.displayMetrics.density).toInt()
            mAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, width))
            binding.frameLayout.addView(mAdView)
            mAdView.loadAd(AdRequest.Builder().build())
        }
    }
}
