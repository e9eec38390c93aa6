/*
 * Shows one author's details in a bottom sheet and offers links from it. A caller first passes the
 * author, a hide flag and an optional callback to configure, which stores them in fields.
 * onCreateLayoutView inflates the layout and wraps its required child views in a binding.
 * onViewCreated then reads those fields once to fill the text, image and button states and attach
 * the click handlers, so configure must run before the view is created.
 */
package rocks.tommylee.apps.alsano.ui.author

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.maxkeppeler.sheets.core.Sheet
import databinding.AuthorSheetBinding
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.alsano.model.AuthorUiModel
import app.browser.shared.loadAuthorImage

class AuthorBottomSheet : Sheet() {

    private lateinit var binding: AuthorSheetBinding
    /**
     * Starts as an empty model rather than null, so a sheet shown without configure still renders,
     * with blank fields.
     */
    private var author: AuthorUiModel? = AuthorUiModel()

    override fun onCreateLayoutView(): View {
        val view = LayoutInflater.from(requireContext()).inflate(
            R.layout.author_bottom_sheet_layout,
            null, false
        )

        // Looks up a required child view, failing with its resource name when it is absent
        fun <T : View> requireChild(id: Int): T =
            view.findViewById<T>(id) ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )

        requireChild<TextView>(R.id.appCompatTextView3)
        binding = AuthorSheetBinding(
            rootView = view as ConstraintLayout,
            authorAge = requireChild(R.id.bs_author_age),
            authorBio = requireChild(R.id.bs_author_bio),
            authorCreditImage = requireChild(R.id.bs_author_credit_iv),
            authorIcon = requireChild(R.id.bs_author_icon),
            authorName = requireChild(R.id.bs_author_name),
            authorProfession = requireChild(R.id.bs_author_profession_tv),
            authorQuoteImage = requireChild(R.id.bs_author_quote_iv),
            authorWikiImage = requireChild(R.id.bs_author_wiki_iv)
        )

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The sheet's own positive and negative buttons are turned off here; the author actions
        // come from the image views bound below.
        displayPositiveButton(false)
        displayNegativeButton(false)
        isCancelable = true

        super.onViewCreated(view, savedInstanceState)

        binding.authorName.text = author?.name
        binding.authorName.contentDescription = author?.name
        binding.authorIcon.contentDescription = author?.name.plus(" image")

        // Stays null when author is null, which leaves the age view empty.
        var ageText: String? = null
        author?.let {
            // Branches are checked in order. For example, born "121" and dead "180" gives "121 -
            // 180"; born "1950" with no death year gives "1950 - present"; no separate years but a
            // combined "c. 50 - 135" uses that text as is.
            ageText = when {
                // only the combined born - dead text is given
                it.yearBorn.isEmpty() && it.yearDead.isEmpty() && it.yearBornDead.isNotEmpty() -> {
                    it.yearBornDead
                }
                // author is dead
                it.yearBorn.isNotEmpty() && it.yearDead.isNotEmpty() -> {
                    (it.yearBorn ?: "Unknown") + " - " + (it.yearDead ?: "Unknown")
                }
                // author is alive
                else -> {
                    it.yearBorn + " - present"
                }
            }
        }

        binding.authorAge.text = ageText
        binding.authorAge.contentDescription = ageText
        binding.authorBio.text = author?.summary
        binding.authorBio.contentDescription = author?.summary
        binding.authorProfession.text = author?.profession
        binding.authorProfession.contentDescription = author?.profession
        loadAuthorImage(binding.authorIcon, author?.photoId, null)
        // Hands the author to the optional callback and, unless hideCloseButton is set, closes the
        // sheet.
        binding.authorQuoteImage.setOnClickListener {
            author?.let { onAuthorSelected?.invoke(it) }
            if (!hideCloseButton)
                dismiss()
        }

        // credit
        binding.authorCreditImage.apply {
            // A null source counts as empty, so the credit link is shown only for a non-blank
            // source.
            visibility = if ((author?.photoCreditSource ?: "").isNotBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            setOnClickListener {
                // Opens the credit source with ACTION_VIEW, so whichever app handles that URI
                // shows it.
                author?.photoCreditSource?.let { source ->
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(source))
                    requireContext().startActivity(intent)
                }
            }
        }

        binding.authorIcon.setOnClickListener {
            dismiss()
        }

        // wiki button
        binding.authorWikiImage.setOnClickListener {
            // Uri.encode escapes the name for use as a path segment, so spaces become %20. A null
            // name becomes an empty segment.
            val uri = Uri.parse("https://en.wikipedia.org/wiki/" + Uri.encode(author?.name.orEmpty()))
            requireContext().startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        // Hide the quote button when requested
        if (hideCloseButton) {
            binding.authorQuoteImage.visibility = View.GONE
        } else {
            binding.authorQuoteImage.visibility = View.VISIBLE
        }
    }

    /**
     * Stores the state that onViewCreated reads. Calling it after the view exists does not refresh
     * what is already shown.
     */
    fun configure(
        author: AuthorUiModel,
        hideCloseButton: Boolean = false,
        callback: ((AuthorUiModel) -> Unit)? = null
    ) {
        this.author = author
        onAuthorSelected = callback
        this.hideCloseButton = hideCloseButton
    }

    companion object

    /**
     * Runs when the quote image is tapped. A null value means the tap only closes the sheet.
     */
    private var onAuthorSelected: ((AuthorUiModel) -> Unit)? = null
    /**
     * Read in two places: when true, the quote image is hidden and the sheet is not dismissed
     * after the callback.
     */
    var hideCloseButton: Boolean = false
}
