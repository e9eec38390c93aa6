/*
 * Shows recommended books in a vertical RecyclerView fed by a fragment-scoped RecommendViewModel
 * from Koin. The view is bound by hand into a ConstraintRecyclerBinding that lives from
 * onCreateView until onDestroyView. onViewCreated wires the layout manager and adapter, replaces
 * the adapter's list with setList on every emission of items, and hands clicks on child views
 * inside rows to a RecommendLinkClickListener.
 */
package rocks.tommylee.apps.dailystoicism.ui.library.recommendation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.ConstraintRecyclerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.lifecycle.Observer
import recommend.RecommendAdapter
import recommend.RecommendLinkClickListener
import recommend.RecommendViewModel
import rocks.tommylee.apps.dailystoicism.R

class RecommendFragment : Fragment() {
    private val viewModel: RecommendViewModel by viewModel()

    private var binding: ConstraintRecyclerBinding? = null
    private val adapter = RecommendAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_book_recommend, container, false)
        // A layout without this child throws here, with the resource name, when the fragment is
        // first shown.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.recycler_view)
            )
        // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
        // ClassCastException.
        binding = ConstraintRecyclerBinding(view as ConstraintLayout, recyclerView)
        return binding!!.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view alive, while the adapter field
        // stays for the next view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.adapter = adapter

        viewModel.items.observe(
            viewLifecycleOwner,
            Observer { adapter.setList(it) }
        )
        adapter.setOnItemChildClickListener(RecommendLinkClickListener())
    }

    companion object
}
