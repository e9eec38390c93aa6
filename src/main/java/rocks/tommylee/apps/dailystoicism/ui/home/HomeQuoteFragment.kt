/*
 * Shows one quote as a page: author portrait, name, profession and formatted text, with bookmark,
 * speak and share buttons. The quote arrives as a Parcelable in the fragment arguments and is read
 * in onCreate. onViewCreated binds it, starts the portrait load, shows the first-run tour and
 * attaches the view-model observers. The view model's loading flag, seeded in onCreate from the
 * vigilance check, decides whether the author, content and button groups are hidden. The binding
 * exists only from onCreateView to onDestroyView, and the speech callbacks reach it through a null
 * check.
 */
package rocks.tommylee.apps.dailystoicism.ui.home

import android.os.Bundle
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.home.SaveQuoteCoroutine
import app.home.UiEventObserver
import app.quote.openAuthorQuotes
import com.afollestad.materialdialogs.MaterialDialog
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.snackbar.Snackbar
import extensions.toParamValue
import kotlinx.coroutines.launch
import rocks.tommylee.apps.dailystoicism.repository.VigilanceRepository

import app.ui.common.BaseFragment

import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import app.home.HomeQuoteViewModel

import image.AuthorImageLoader

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import jonathanfinerty.once.Once

import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.databinding.FragmentQuoteSlideBinding
import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository
import rocks.tommylee.apps.alsano.model.QuoteUiModel
import rocks.tommylee.apps.alsano.ui.author.AuthorBottomSheet

import tooltip.Tooltip

import app.browser.shared.asFormattedHtml

class HomeQuoteFragment : BaseFragment() {

    companion object {
        private const val BUNDLE_QUOTE = "BUNDLE_QUOTE"
        private const val TOUR_QUOTE_FAB_PLAYED = "TOUR_QUOTE_FAB_PLAYED"
    }

    /**
     * Set only in onCreate when arguments exist, and every later handler reads it, so a fragment
     * created without arguments throws on first access.
     */
    private lateinit var quote: QuoteUiModel
    /**
     * Non-null only between onCreateView and onDestroyView; each binding!! below assumes a live
     * view.
     */
    var binding: FragmentQuoteSlideBinding? = null
    private val preferences: SharedPreferenceRepository by inject()
    private val imageLoader: AuthorImageLoader by inject()
    private val viewModel: HomeQuoteViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // The !! throws if the arguments carry no quote under BUNDLE_QUOTE.
            quote = args.getParcelable<QuoteUiModel>(BUNDLE_QUOTE)!!
            // Seeds loading before any observer exists; LiveData hands this value to the observers
            // added in onViewCreated once the view is started, so a quote for which isVigilance
            // returns true ends up with its groups hidden.
            viewModel.loading.value = viewModel.vigilanceRepository.isVigilance(quote)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Drops views still running a disappearing animation in the container before the new page
        // is inflated.
        container?.clearDisappearingChildren()
        // attachToParent is false because the fragment framework adds the returned root itself.
        val inflated = FragmentQuoteSlideBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onPause() {
        // Speech and its icon are reset whenever the page leaves the foreground; the view still
        // exists here, so the !! in setSpeakingIcon holds.
        stopSpeaking()
        setSpeakingIcon(false)
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree, so later callbacks must reach it through binding?.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding!!) {
            imageAuthor.setOnClickListener { showAuthorSheet() }
            textAuthorName.setOnClickListener { showAuthorSheet() }
            textAuthorJob.setOnClickListener { showAuthorSheet() }
            fabBookmark.setOnClickListener { toggleFavorite() }
            fabSpeak.setOnClickListener { speakQuote() }
            fabShare.setOnClickListener { shareQuote() }
            fabShare.setImageResource(R.drawable.mn_ic_share)
            fabSpeak.setImageResource(R.drawable.mn_ic_baseline_play_circle_outline)
            textQuoteContent.setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE)
        }

        // A quoteId of -1 skips all binding and passes true, which hides the author, content and
        // button groups.
        if (quote.quoteId != -1) {
            setContentVisible(false)
            with(binding!!) {
                textAuthorName.text = quote.author.name
                textAuthorJob.text = quote.author.profession
                val authorId = quote.author.id
                // Round author portrait from the bundled assets
                val request = ImageRequest.Builder(imageLoader.context)
                    .data("file:///android_asset/authors/$authorId.webp")
                    .transformations(CircleCropTransformation())
                    .target(
                        onStart = { placeholder -> imageAuthor.setImageDrawable(placeholder) },
                        onError = { error -> imageAuthor.setImageDrawable(error) },
                        onSuccess = { result -> imageAuthor.setImageDrawable(result) }
                    )
                    .build()
                // Loads asynchronously: for author id 7 the request reads authors/7.webp,
                // circle-crops it and puts the placeholder, the error drawable or the result on
                // imageAuthor.
                imageLoader.loader.enqueue(request)
                textQuoteContent.text = quote.content.asFormattedHtml()
            }
            // The icon mirrors the stored flag: true shows the filled bookmark, false the outline.
            if (quote.bookmark) {
                binding!!.fabBookmark.setImageResource(R.drawable.mn_ic_baseline_bookmark)
            } else {
                binding!!.fabBookmark.setImageResource(R.drawable.mn_ic_bookmark_border)
            }
        } else {
            setContentVisible(true)
        }

        // The author tour is shown only once
        if (!Once.beenDone("MAIN_SCREEN_AUTHOR")) {
            val context = requireContext()
            val title = getString(R.string.tour_author_title)
            val description = getString(R.string.tour_author_description)
            val tooltip = Tooltip(context, binding!!.imageAuthor)
            tooltip.gravity = 1
            tooltip.dismissType = 2
            val density = context.resources.displayMetrics.density
            tooltip.setTitle(title)
            if (description != null) {
                tooltip.setContentText(description)
            }
            tooltip.show()
            // Marked right after show, so only the first page to reach this point shows the
            // tooltip.
            Once.markDone("MAIN_SCREEN_AUTHOR")
        }

        viewModel.quoteState.observe(viewLifecycleOwner, Observer { viewModel.handleResult(it) })
        // Passes loading straight to setContentVisible, where true hides and false shows; because
        // it runs after the branch above, it decides the final visibility whenever loading holds a
        // value.
        viewModel.loading.observe(viewLifecycleOwner, Observer { setContentVisible(it) })
        binding!!.imageVigilanceIcon.setOnClickListener { VigilanceRepository.showRandomCatImage(requireActivity()) }
        // The vigilance icon shows, with a bounce, on a page hidden for a vigilance word.
        viewModel.loading.observe(viewLifecycleOwner, UiEventObserver(0, this))
    }

    private fun showAuthorSheet() {
        val sheet = AuthorBottomSheet()
        sheet.windowContext = requireContext()
        // Forwards the value the sheet hands back to openAuthorQuotes.
        sheet.configure(quote.author) { openAuthorQuotes(requireContext(), it) }
        sheet.show()
    }

    /**
     * Despite the method name, true hides: it sets GONE on the author, content and button groups,
     * and false sets VISIBLE.
     */
    private fun setContentVisible(hidden: Boolean) {
        if (hidden) {
            binding!!.authorGroup.visibility = View.GONE
            binding!!.contentGroup.visibility = View.GONE
            binding!!.fabLayout.visibility = View.GONE
        } else {
            binding!!.authorGroup.visibility = View.VISIBLE
            binding!!.contentGroup.visibility = View.VISIBLE
            binding!!.fabLayout.visibility = View.VISIBLE
        }
    }

    private fun setSpeakingIcon(isSpeaking: Boolean) {
        if (isSpeaking) {
            binding!!.fabSpeak.setImageResource(R.drawable.mn_ic_baseline_stop_circle)
        } else {
            binding!!.fabSpeak.setImageResource(R.drawable.mn_ic_baseline_play_circle_outline)
        }
    }

    /**
     * Flips the favourite of this page's quote, its icon, and stores it (body of
     * fullview/ClickHandler 1 with SaveQuoteCoroutine).
     */
    private fun toggleFavorite() {
        analyticEvent.logBookmark(quote)
        YoYo.with(Techniques.Pulse).duration(700L).playOn(binding!!.fabBookmark)
        // Flips the shared model object before the icon and the save read it, so false becomes
        // true and the filled icon is chosen.
        quote.bookmark = !quote.bookmark
        binding!!.fabBookmark.setImageResource(
            if (quote.bookmark) R.drawable.mn_ic_baseline_bookmark else R.drawable.mn_ic_bookmark_border
        )
        val saved = quote
        // Runs in viewModelScope, so the save is not tied to the view and is cancelled only when
        // the view model is cleared; saved refers to the same quote object.
        viewModel.viewModelScope.launch { SaveQuoteCoroutine(saved, viewModel).run() }
    }

    /**
     * Speaks the quote, or stops speaking; the first time a dialog tells about it instead (body of
     * ToolbarClickListener 1 with TourDialogCallback, LoadingOn/OffAction and TtsErrorHandler).
     */
    private fun speakQuote() {
        analyticEvent.logSpeech(quote)
        // The first tap only shows the tour dialog and returns without speaking; the tag is marked
        // only on OK, so closing the dialog another way shows it again on the next tap.
        if (!Once.beenDone(TOUR_QUOTE_FAB_PLAYED)) {
            MaterialDialog(requireContext()).show {
                title(R.string.tour_speak_title)
                message(R.string.tour_speak_message)
                positiveButton(R.string.confirmation_ok) { Once.markDone(TOUR_QUOTE_FAB_PLAYED) }
            }
            return
        }
        val text = getString(R.string.speak_quote_template, quote.content, quote.author.name)
        // The first lambda switches to the stop icon, the second restores the play icon, and the
        // trailing one shows a short Snackbar with the speech error; the last two check binding
        // because they can run after onDestroyView.
        speak(text, { setSpeakingIcon(true) }, { binding?.let { setSpeakingIcon(false) } }) {
            binding?.let {
                Snackbar.make(it.root, getString(R.string.tts_error_msg), Snackbar.LENGTH_SHORT).show()
                setSpeakingIcon(false)
            }
        }
    }

    /** Logs the share, pulses its button and offers the share options (body of ClickHandler 2). */
    private fun shareQuote() {
        // Both parameter values go through toParamValue before being logged.
        analyticEvent.logEvent(
            "share",
            listOf("content_type" to toParamValue(quote.content), "item_id" to toParamValue(quote.author.name))
        )
        YoYo.with(Techniques.Pulse).duration(700L).playOn(binding!!.fabShare)
        // The share choices come from the base class, which receives the whole quote.
        showShareOptions(quote)
    }
}
