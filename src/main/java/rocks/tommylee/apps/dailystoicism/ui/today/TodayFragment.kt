/*
 * Shows the day's quote with a floating menu of actions to bookmark, share, go fullscreen and read
 * aloud. onCreateView builds TodayFragmentBinding by hand, onActivityCreated wires LiveData
 * observers and click listeners through it, and onDestroyView clears it, so binding may only be
 * used between those calls. The quote is requested with the index stored in AppPreferences. When
 * the quote arrives, its observer prepares speech, passes the quote to readQuote and fills the
 * text views. Two helpers swap the speak and bookmark icons to match play and bookmark state.
 */
package rocks.tommylee.apps.dailystoicism.ui.today

import android.content.Intent
import android.os.Bundle
import android.text.Layout
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import base.BaseFragment
import com.nambimobile.widgets.efab.ExpandableFabLayout
import com.nambimobile.widgets.efab.FabOption
import databinding.TodayFragmentBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import preferences.AppPreferences
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.ui.MainActivity
import rocks.tommylee.apps.dailystoicism.ui.fullscreen.FullViewActivity
import today.TodayViewModel

class TodayFragment : BaseFragment() {
    val viewModel: TodayViewModel by viewModel()
    val settings: AppPreferences by inject()

    var _binding: TodayFragmentBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView sets _binding or after onDestroyView
     * clears it.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onActivityCreated by casting the host activity, and that cast throws
     * ClassCastException if the host is not a MainActivity.
     */
    var mainActivity: MainActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)

        tracker().trackScreen(getString(R.string.tracking_screen_today))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first removes items already in the menu, so only today_menu's items show.
        menu.clear()
        inflater.inflate(R.menu.today_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Drops views still animating out of the container, so they are not drawn under the new
        // layout.
        container?.clearDisappearingChildren()
        val view = inflater.inflate(R.layout.today_fragment, container, false)

        // Look up every required child view; id tracks the one being looked up for the error message
        var id = R.id.fab_bookmark
        val fabBookmark = ViewBindings.findChildViewById<FabOption>(view, id)
        if (fabBookmark != null) {
            id = R.id.fab_fullscreen
            val fabFullscreen = ViewBindings.findChildViewById<FabOption>(view, id)
            if (fabFullscreen != null) {
                id = R.id.fab_share
                val fabShare = ViewBindings.findChildViewById<FabOption>(view, id)
                if (fabShare != null) {
                    id = R.id.fab_speak
                    val fabSpeak = ViewBindings.findChildViewById<FabOption>(view, id)
                    if (fabSpeak != null) {
                        id = R.id.image_quote
                        val imageQuote = ViewBindings.findChildViewById<ImageView>(view, id)
                        if (imageQuote != null) {
                            id = R.id.layout_container
                            val layoutContainer = ViewBindings.findChildViewById<ScrollView>(view, id)
                            if (layoutContainer != null) {
                                val layoutToday = view as CoordinatorLayout
                                id = R.id.layout_today_fab_expandable
                                val layoutTodayFabExpandable =
                                        ViewBindings.findChildViewById<ExpandableFabLayout>(view, id)
                                if (layoutTodayFabExpandable != null) {
                                    id = R.id.text_today_author
                                    val textTodayAuthor = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (textTodayAuthor != null) {
                                        id = R.id.text_today_content
                                        val textTodayContent = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (textTodayContent != null) {
                                            id = R.id.view_divider
                                            val viewDivider = ViewBindings.findChildViewById<View>(view, id)
                                            if (viewDivider != null) {
                                                // layoutToday is passed twice, once as the binding
                                                // root and once as its own named view.
                                                _binding = TodayFragmentBinding(
                                                        layoutToday, fabBookmark, fabFullscreen, fabShare,
                                                        fabSpeak, imageQuote, layoutContainer, layoutToday,
                                                        layoutTodayFabExpandable, textTodayAuthor,
                                                        textTodayContent, viewDivider,
                                                )
                                                return layoutToday
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds that view's ID. For
        // example, a missing image_quote leaves id at R.id.image_quote, so the message names it.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mainActivity = activity as MainActivity
        mainActivity!!.setToolbarTitle(getString(R.string.nav_menu_today))

        // Observers are tied to viewLifecycleOwner so they are detached with the view and do not
        // outlive binding.
        viewModel.bookmarked.observe(viewLifecycleOwner, Observer {
            setBookmarkIcon(it)
        })

        viewModel.run {
            // The saved index picks which quote is loaded, and loading runs in the view model's
            // scope.
            val quoteIndex = settings.getQuoteIndex()
            viewModelScope.launch { getQuoteToday(quoteIndex) }
        }

        // On every quote update the speak icon is first set from !isPlaying. A null quote or a
        // null quoteText stops here and leaves the texts unchanged.
        viewModel.quote.observe(viewLifecycleOwner, Observer { content ->
            setPlayIcon(!viewModel.isPlaying)

            with(content?.quoteText) {
                if (this == null) return@Observer

                // Speech is prepared before readQuote is given the quote.
                viewModel.run {
                    prepareTTS()
                    viewModel.readQuote(content)
                }

                // trim removes leading and trailing whitespace from quoteText before display.
                binding.textTodayContent.text = this.trim()
                // The author gets a bare dash prefix, so an author Seneca shows as -Seneca.
                binding.textTodayAuthor.text = "-" + content.nameOfAuthor
            }
        })

        // Any change in reading speed resets the icon with setPlayIcon(true), whatever the new
        // value is.
        viewModel.readerPlaySpeed.observe(viewLifecycleOwner, Observer {
            setPlayIcon(true)
        })

        // Does nothing until a quote has loaded. After bookmarkQuote, the fab colour and icon
        // follow the quote's bookmarked value, and the !! throws if that value is null.
        binding.fabBookmark.setOnClickListener {
            viewModel.quote.value?.let { quote ->
                with(viewModel) {
                    bookmarkQuote()
                    colorBookmarkFab(quote.bookmarked!!)
                    setBookmarkIcon(quote.bookmarked)
                }
            }
        }

        // Shares only after a quote has loaded, passing the image from getQuoteImage along with
        // it.
        binding.fabShare.setOnClickListener {
            viewModel.quote.value?.let { quote ->
                viewModel.shareQuote(quote, viewModel.getQuoteImage())
            }
        }

        binding.fabFullscreen.setOnClickListener {
            // Sets result code 0 on the host activity, then opens FullViewActivity with no extras.
            activity?.setResult(0)
            startActivity(Intent(requireContext(), FullViewActivity::class.java))
        }

        binding.fabSpeak.setOnClickListener {
            // The icon is set from isPlaying as read before speakQuote runs.
            setPlayIcon(viewModel.isPlaying)
            viewModel.speakQuote()
        }

        // Tapping the expandable layout hides all four fab options.
        binding.layoutTodayFabExpandable.setOnClickListener {
            binding.fabBookmark.visibility = View.INVISIBLE
            binding.fabFullscreen.visibility = View.INVISIBLE
            binding.fabShare.visibility = View.INVISIBLE
            binding.fabSpeak.visibility = View.INVISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Turns off hyphenation so words in the quote are not split across lines.
        binding.textTodayContent.hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NONE
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed views are not held while the fragment lives on.
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        with(item) {
            when (itemId) {
                // The home item is consumed with no action taken.
                android.R.id.home -> return true
                R.id.menu_today_fullscreen -> {
                    // Unlike the fab path, this passes the current quote under BUNDLE_QUOTE, which
                    // is null if none has loaded.
                    startActivity(
                            Intent(context, FullViewActivity::class.java).putExtra("BUNDLE_QUOTE", viewModel.quote.value)
                    )
                    return true
                }
            }
        }

        // Unhandled items return false so other handlers can process them.
        return false
    }

    fun setPlayIcon(isPlaying: Boolean) {
        when (isPlaying) {
            // true selects a drawable by its raw resource ID, and false selects the
            // play_circle_outline icon.
            true -> binding.fabSpeak.fabOptionIcon =
                    requireContext().getDrawable(2131230954)
            false -> binding.fabSpeak.fabOptionIcon =
                    requireContext().getDrawable(R.drawable.mn_ic_baseline_play_circle_outline)

        }
    }

    fun setBookmarkIcon(isBookmarked: Boolean) {
        when (isBookmarked) {
            // true shows the filled bookmark icon, and false shows the bordered one.
            true -> binding.fabBookmark.fabOptionIcon =
                    requireContext().getDrawable(R.drawable.mn_ic_baseline_bookmark)
            false -> binding.fabBookmark.fabOptionIcon =
                    requireContext().getDrawable(R.drawable.mn_ic_bookmark_border)
        }
    }

    companion object
}
