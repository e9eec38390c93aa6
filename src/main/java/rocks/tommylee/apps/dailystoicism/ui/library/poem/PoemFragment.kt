/*
 * Lists poems in a vertical RecyclerView. onCreateView inflates the layout and wraps its root and
 * recycler in a RecyclerListBinding that exists only while the view does. onViewCreated attaches a
 * layout manager and the adapter, observes the item list of the Koin-provided PoemViewModel
 * through a UiEventObserver given this fragment, and sends item clicks to a PoemClickListener that
 * also receives this fragment.
 */
package rocks.tommylee.apps.dailystoicism.ui.library.poem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.common.BaseFragment
import databinding.RecyclerListBinding
import poemlist.PoemClickListener
import app.home.UiEventObserver
import org.koin.android.ext.android.inject
import poemlist.PoemAdapter
import poemlist.PoemViewModel
import rocks.tommylee.apps.dailystoicism.R

class PoemFragment : BaseFragment() {

    private var binding: RecyclerListBinding? = null
    private val viewModel: PoemViewModel by inject()
    /**
     * Public and created once per fragment instance, so the same adapter is reused when the view
     * is recreated.
     */
    @JvmField val adapter = PoemAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.poem_list_fragment, container, false)
        val layout = view as ConstraintLayout
        // If the layout lacks this child, it fails at once with an exception naming the missing
        // resource instead of a later null access.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.mn_poem_recycler)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.mn_poem_recycler)
            )
        binding = RecyclerListBinding(layout, recyclerView, 0)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view be collected; every binding!! access
        // depends on running between onCreateView and this point.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.adapter = adapter

        // ViewModelに登録
        viewModel.uiState.items.observe(
            viewLifecycleOwner,
            UiEventObserver(1, this)
        )

        // The listener is set after the list is wired up and is given this fragment rather than a
        // lambda.
        adapter.setOnItemClickListener(PoemClickListener(this))
    }

    companion object

}
