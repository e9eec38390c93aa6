/*
 * Shows a book list in a RecyclerView for one book id taken from the fragment arguments. onCreate
 * reads the id and passes it to the view model as index before any view exists. onCreateView
 * builds the binding, onViewCreated wires the adapter and observers, and onDestroyView drops the
 * binding. Each value from bookLiveData starts a ChapterListLoader run in a coroutine.
 */
package rocks.tommylee.apps.dailystoicism.ui.library.book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.lifecycleScope
import app.book.BookAdapter
import app.book.BookRowClickListener
import app.book.ChapterListLoader
import kotlinx.coroutines.launch
import rocks.tommylee.apps.dailystoicism.ui.library.data.BookCollection
import app.book.LibraryViewModel as BookViewModel
import app.ui.binding.ConstraintRecyclerSwitchBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import rocks.tommylee.apps.dailystoicism.R

class BookFragment : Fragment() {

    // MARK: - Variables
    private var binding: ConstraintRecyclerSwitchBinding? = null
    private val adapter = BookAdapter()
    /**
     * Stays -1 when the caller passes no id.
     */
    private var bookId = INITIAL_INDEX
    private val viewModel: BookViewModel by viewModel()

    // MARK: - Logic
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The key is checked first because getInt returns 0 for a missing key, which would
            // replace the -1 default with a real-looking id.
            if (it.containsKey(BUNDLE_BOOK_ID)) {
                bookId = it.getInt(BUNDLE_BOOK_ID)
            }
        }
        viewModel.index = bookId
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.library_fragment, container, false)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
                ?: throw NullPointerException("Missing required view with ID: "
                        + view.resources.getResourceName(R.id.recycler_view))
        val binding = ConstraintRecyclerSwitchBinding(view as ConstraintLayout, recyclerView, 0)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed, for
        // example while it sits on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Relies on onCreateView having set the binding; after onDestroyView the !! would throw.
        binding!!.run {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter

            // The observers are tied to viewLifecycleOwner, so they detach when the view is
            // destroyed and are added again with the next view.
            viewModel.books.observe(viewLifecycleOwner) { adapter.setList(it) }
            // The value must be a BookCollection, or the cast throws ClassCastException. The
            // coroutine runs in the fragment's own lifecycleScope, so it is cancelled when the
            // fragment is destroyed, not when its view is.
            viewModel.bookLiveData.observe(viewLifecycleOwner) { lifecycleScope.launch { ChapterListLoader(it as BookCollection, viewModel)() } }

            adapter.setOnItemClickListener(BookRowClickListener(this@BookFragment))
        }
    }

    // MARK: - Companions
    companion object {
        private const val INITIAL_INDEX = -1
        /**
         * The argument key under which a caller stores the book id read in onCreate.
         */
        const val BUNDLE_BOOK_ID = "BUNDLE_BOOK_ID"
    }
}
