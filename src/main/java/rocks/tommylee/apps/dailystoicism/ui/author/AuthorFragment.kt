/*
 * Lists the authors from the view model in a RecyclerView that the fragment builds in code, with
 * no layout file. Each time the authors LiveData emits, a new AuthorAdapter replaces the old one.
 * Both the row's name and the sheet's quote button lead to openAuthorQuotes with the fragment's
 * context.
 */
package rocks.tommylee.apps.dailystoicism.ui.author

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.author.ui.AuthorAdapter
import app.author.ui.AuthorViewModel
import app.quote.openAuthorQuotes
import app.ui.common.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import rocks.tommylee.apps.alsano.model.AuthorUiModel
import rocks.tommylee.apps.alsano.ui.author.AuthorBottomSheet
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.ui.MainActivity

/**
 * The authors (drawer item 2): one row each; the portrait opens the author sheet, the name the
 * author's quotes in the quote viewer.
 */
class AuthorFragment : BaseFragment() {

    val viewModel: AuthorViewModel by viewModel()

    /**
     * The root view is the list itself, which is why onViewCreated can cast its view to
     * RecyclerView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(context) }

    /**
     * The host must be MainActivity; the cast throws if the fragment is placed in any other
     * activity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as MainActivity).setToolbarTitle(getString(R.string.nav_menu_author))
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; each
        // emission sets a new adapter rather than changing rows in place.
        viewModel.authors.observe(viewLifecycleOwner) { authors ->
            (view as RecyclerView).adapter =
                AuthorAdapter(requireContext(), authors, ::showAuthorSheet) { openAuthorQuotes(requireContext(), it) }
        }
    }

    /** The author sheet; its quote button opens the author's quotes. */
    private fun showAuthorSheet(author: AuthorUiModel) {
        val sheet = AuthorBottomSheet()
        sheet.windowContext = requireContext()
        sheet.configure(author, false) { openAuthorQuotes(requireContext(), it) }
        sheet.show()
    }

    companion object
}
