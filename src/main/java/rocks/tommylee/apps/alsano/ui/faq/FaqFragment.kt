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

class FaqFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in H(), so the !! uses in z() rely on the view still
     * existing.
     */
    private var binding: FaqFragmentBinding? = null

    // ViewModel created lazily from this fragment's store, with a factory bound to its scope
    private val viewModel: FaqViewModel by run {
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        val scope = m7.a_2.E(this)
        i7.a_2.t(
            this,
            FaqViewModel::class,
            { ownerProducer().viewModelStore },
            { a8.a0_2.y(ownerProducer(), FaqViewModel::class, scope) },
        )
    }
    /**
     * Held by the fragment rather than the view, so its header layout can already hold a head view
     * from an earlier view.
     */
    private val adapter = FaqAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.faq_fragment, container, false)
        val root = view as ConstraintLayout
        // A missing recycler fails here with the resource name, not later as a bare null.
        val recycler = a8.e.I(view, R.id.mn_faq_recycler) as RecyclerView?
        if (recycler == null) {
            val resourceName = view.resources.getResourceName(R.id.mn_faq_recycler)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = FaqFragmentBinding(root, recycler, 1)
        return binding!!.root
    }

    override fun H() {
        super.H()
        binding = null
    }

    override fun z() {
        super.z()

        // No argument or a blank name skips parsing. The list is still set up and only gets what
        // faqItems delivers.
        val filename: String = arguments?.getString(BUNDLE_FILENAME) ?: ""

        if (filename.isNotBlank()) {
            viewModel.parseFaqAsset(assetFilename = filename)
                ?.let { viewModel.populateItems(it) }
        }

        binding!!.mnFaqRecycler.apply {
            layoutManager = LinearLayoutManager(this@FaqFragment.Z())
            adapter = this@FaqFragment.adapter
        }
        val headView = layoutInflater.inflate(
            R.layout.mn_faq_head_view,
            binding!!.mnFaqRecycler,
            false,
        )
        // Put the head view into the adapter's header layout, creating the layout if needed
        if (adapter.mHeaderLayout?.getChildCount() ?: 0 > 0) {
            // Replace the old head view at index 0 so a recreated view never stacks two heads.
            adapter.mHeaderLayout?.removeViewAt(0)
            adapter.mHeaderLayout?.addView(headView, 0)
        } else {
            if (adapter.mHeaderLayout == null) {
                val headerLayout = LinearLayout(headView.context)
                adapter.mHeaderLayout = headerLayout
                headerLayout.orientation = LinearLayout.VERTICAL
                adapter.mHeaderLayout?.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT,
                )
            }
            val childCount = adapter.mHeaderLayout?.getChildCount() ?: 0
            val index = if (childCount >= 0) 0 else childCount
            adapter.mHeaderLayout?.addView(headView, index)
            // Only when this add made the header layout non-empty.
            if (adapter.mHeaderLayout?.getChildCount() == 1) {
                adapter.a_5.e(0, 1)
            }
        }

        viewModel.faqItems.e(viewLifecycleOwner) { items ->
            adapter.N(items)
        }
    }

    companion object {
        const val BUNDLE_FILENAME = "BUNDLE_FILENAME"
    }
}
