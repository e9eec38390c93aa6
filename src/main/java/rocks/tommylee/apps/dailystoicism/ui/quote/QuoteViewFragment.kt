/*
 * Shows one quote taken from the fragment arguments: onCreate reads it, onCreateView builds an
 * ImageTextBinding by looking up each required child of the inflated layout, and onViewCreated
 * fills the text and author image, starts the vigilance check in the view model and shows a
 * one-time tour tip on the author image. The view model's vigilance state then decides whether the
 * icon appears with a bounce. Tapping the icon shows a random cat image, and tapping the author
 * image opens the author sheet. The binding exists only between onCreateView and onDestroyView.
 */
package rocks.tommylee.apps.dailystoicism.ui.quote

import android.os.Bundle
import app.quote.openAuthorQuotes
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import rocks.tommylee.apps.alsano.model.AuthorUiModel
import rocks.tommylee.apps.alsano.ui.author.AuthorBottomSheet
import rocks.tommylee.apps.dailystoicism.repository.VigilanceRepository
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment

import app.ui.binding.ImageTextBinding
import common.ViewLookup
import app.browser.shared.loadAuthorImage
import app.browser.shared.formatHtml
import tooltip.Tooltip as TourGuideView
import app.quote.QuoteSingleViewModel
import app.quote.loadVigilanceState
import jonathanfinerty.once.Once

import org.koin.androidx.viewmodel.ext.android.viewModel

import rocks.tommylee.apps.dailystoicism.R
import state.TransporterType as QuoteFilter
import rocks.tommylee.apps.alsano.model.QuoteUiModel

class QuoteViewFragment : Fragment() {

    private val viewModel: QuoteSingleViewModel by viewModel()
    /**
     * Non-null only while the fragment has a view; reading binding outside that span throws a
     * NullPointerException.
     */
    private var _binding: ImageTextBinding? = null
    private val binding get() = _binding!!
    /**
     * Stays null when there are no arguments or no "BUNDLE_QUOTE" entry; the screen then shows no
     * quote, but the tour and the vigilance observer still run.
     */
    private var quote: QuoteUiModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so that quote is set before onCreateView and onViewCreated run.
        arguments?.let {
            quote = it.getParcelable("BUNDLE_QUOTE")
            if (it.containsKey("BUNDLE_TYPE")) {
                if (it.getSerializable("BUNDLE_TYPE") != null) {
                    val type = it.getSerializable("BUNDLE_TYPE") as QuoteFilter
                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_quote_view, container, false)
        // Id of the first required child that could not be found
        var missingId = R.id.image_vigilance_icon
        // Every lookup either yields its view or returns null from run at the first child that is
        // missing. Because missingId is set just before each lookup, it names that child; for
        // example, if quote_view_body is absent, the exception names quote_view_body.
        val quoteBinding = run {
            val image = ViewLookup.findChildViewById(view, R.id.image_vigilance_icon) as ImageView?
                    ?: return@run null
            missingId = R.id.quote_view_author
            val firstText = ViewLookup.findChildViewById(view, R.id.quote_view_author) as AppCompatTextView?
                    ?: return@run null
            missingId = R.id.quote_view_body
            val secondText = ViewLookup.findChildViewById(view, R.id.quote_view_body) as AppCompatTextView?
                    ?: return@run null
            missingId = R.id.quote_view_id
            // This view is only checked for presence and is not kept in the binding.
            ViewLookup.findChildViewById(view, R.id.quote_view_id) as TextView? ?: return@run null
            missingId = R.id.quote_view_image
            val quoteViewImage = ViewLookup.findChildViewById(view, R.id.quote_view_image) as AppCompatImageView?
                    ?: return@run null
            missingId = R.id.view_divider
            val divider = ViewLookup.findChildViewById(view, R.id.view_divider) ?: return@run null
            // Requires the layout root to be a CoordinatorLayout; any other root throws a
            // ClassCastException.
            val root = view as CoordinatorLayout
            ImageTextBinding(root, image, firstText, secondText, quoteViewImage, divider)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        _binding = quoteBinding
        return quoteBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views once they are destroyed, so later access through binding fails loudly
        // instead of touching stale views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requires the host to be QuoteViewActivity; any other host throws a ClassCastException
        // here.
        val quoteActivity = activity as QuoteViewActivity
        if (quote != null) {
            viewModel.loadVigilanceState(quote)

            // quote is a mutable property, so Kotlin cannot smart-cast it after the null check,
            // and the safe calls remain.
            binding.secondText.text = formatHtml(quote?.content)
            binding.firstText.text = quote?.author?.name
            binding.quoteViewImage.loadAuthorImage(quote?.author?.id, null)
            binding.quoteViewImage.setOnClickListener {
                showAuthorSheet()
            }
        }
        // Once keeps a persistent record per tag, so the tip shows on the first visit only; it is
        // marked done right after show().
        if (!Once.beenDone("QUOTE_SCREEN_AUTHOR")) {
            val context = requireContext()
            val showcaseTitle = getString(R.string.tour_author_title)
            val showcaseDescription = getString(R.string.tour_author_description)
            val guideView = TourGuideView(context, binding.quoteViewImage)
            guideView.gravity = 1
            guideView.dismissType = 2
            val density = context.resources.displayMetrics.density
            guideView.setTitle(showcaseTitle)
            if (showcaseDescription != null) {
                guideView.setContentText(showcaseDescription)
            }
            guideView.show()
            Once.markDone("QUOTE_SCREEN_AUTHOR")
        }
        // Tied to viewLifecycleOwner so the observer stops with the view, matching the lifetime of
        // binding.
        viewModel.vigilanceState.observe(viewLifecycleOwner) { showVigilanceIcon(it) }
        // The vigilance icon opens the cat-image sheet.
        binding.image.setOnClickListener {
            VigilanceRepository.showRandomCatImage(requireActivity())
        }
    }

    /** The vigilance icon shows, with a bounce, when the quote holds a vigilance word (body of VigilanceIconObserver). */
    private fun showVigilanceIcon(warn: Boolean?) {
        // A null state is ignored. For true or false the visibility is set and the bounce plays
        // either way, including when the icon is being hidden.
        if (warn == null) return
        binding.image.visibility = if (warn) View.VISIBLE else View.GONE
        YoYo.with(Techniques.Bounce).duration(1000).repeat(1).playOn(binding.image)
    }

    /** The author sheet; its quote button opens the author's quotes (body of ActionClickListener 3). */
    private fun showAuthorSheet() {
        val sheet = AuthorBottomSheet()
        sheet.windowContext = requireContext()
        // With no quote or no author, an empty AuthorUiModel is passed so the sheet can still be
        // configured.
        sheet.configure(quote?.author ?: AuthorUiModel(), false) { openAuthorQuotes(requireContext(), it) }
        sheet.show()
    }

    companion object
}
