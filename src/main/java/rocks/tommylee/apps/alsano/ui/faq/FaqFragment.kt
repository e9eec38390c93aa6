/*
 * Shows an FAQ list loaded from an asset whose filename arrives in the fragment arguments.
 * onCreateView inflates the layout and wraps it in a binding. onViewCreated asks FaqViewModel to
 * parse the asset and populate its items, attaches a FaqAdapter with a header view, and pushes
 * each faqItems update into the adapter. The binding exists only between onCreateView and
 * onDestroyView, so any code touching it must run inside that window.
 */
package rocks.tommylee.apps.alsano.ui.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.FaqFragmentBinding
import rocks.tommylee.apps.dailystoicism.R
import app.faq.FaqViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBindings
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.annotation.KoinInternalApi

class FaqFragment : Fragment() {

    /**
     * This is null outside the view lifecycle, and the !! uses below rely on onCreateView having
     * already run.
     */
    private var binding: FaqFragmentBinding? = null

    // ViewModel created lazily from this fragment's store, with a factory bound to its scope
    @OptIn(KoinInternalApi::class)
    private val viewModel: FaqViewModel by run {
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        val scope = getKoinScope()
        ViewModelLazy(
            FaqViewModel::class,
            { ownerProducer().viewModelStore },
            { getViewModelFactory(ownerProducer(), FaqViewModel::class, null, null, null, scope) },
        )
    }
    /**
     * One adapter exists per fragment instance, so it survives view recreation and is reattached
     * in each onViewCreated.
     */
    private val adapter = FaqAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.faq_fragment, container, false)
        val root = view as ConstraintLayout
        // If the inflated layout lacks the recycler, this fails at once with the resource name
        // instead of binding a null view.
        val recycler = ViewBindings.findChildViewById<View>(view, R.id.mn_faq_recycler) as RecyclerView?
        if (recycler == null) {
            val resourceName = view.resources.getResourceName(R.id.mn_faq_recycler)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = FaqFragmentBinding(root, recycler, 1)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment, which can outlive its view, from holding the
        // destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments or a missing key both give an empty name, which the blank check below
        // treats as nothing to load.
        val filename: String = arguments?.getString(BUNDLE_FILENAME) ?: ""

        // parseFaqAsset may return null, in which case populateItems is not called and the list
        // shows whatever faqItems already holds.
        if (filename.isNotBlank()) {
            viewModel.parseFaqAsset(filename)
                ?.let { viewModel.populateItems(it) }
        }

        binding!!.mnFaqRecycler.apply {
            layoutManager = LinearLayoutManager(this@FaqFragment.requireContext())
            adapter = this@FaqFragment.adapter
        }
        val headView = layoutInflater.inflate(
            R.layout.mn_faq_head_view,
            binding!!.mnFaqRecycler,
            false,
        )
        // The header view is inflated and set again on each view creation, because the view it
        // belongs to is new each time.
        adapter.setHeaderView(headView)

        // The observer is tied to the view's lifecycle, so it stops after onDestroyView, and each
        // emitted list replaces the adapter's whole content.
        viewModel.faqItems.observe(viewLifecycleOwner) { items ->
            adapter.setList(items)
        }
    }

    companion object {
        /**
         * Callers must store the asset filename in the arguments under this key.
         */
        const val BUNDLE_FILENAME = "BUNDLE_FILENAME"
    }
}
