/*
 * Shows the user's bookmarked quotes in a list, or an empty-state layout when there are none.
 * onCreateView builds the view binding by hand and throws as soon as a required child view is
 * missing. onViewCreated then wires the FastItemAdapter with its event hooks, click handler and
 * undo helper, starts loading bookmarks and attaches observers to the view model's LiveData. The
 * binding is nullable and set only between onCreateView and onDestroyView, so every binding!!
 * access assumes the view currently exists. The toolbar menu comes from the MenuProvider methods,
 * registered for the view's lifetime.
 */
package rocks.tommylee.apps.dailystoicism.ui.bookmark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.MenuProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import animators.ListItemAnimator
import app.ui.common.BaseFragment
import bindings.FragmentFavoriteBinding
import bookmark.BookmarkActionEventHook
import app.bookmark.BookmarkTouchCallback
import app.bookmark.UndoListener
import app.bookmark.BookmarkViewModel
import app.bookmark.FilterSheetBuilder
import app.bookmark.ItemSelectHandler
import app.bookmark.ActionObserver
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.maxkeppeler.sheets.options.OptionsSheet
import com.mikepenz.fastadapter.helpers.UndoHelper
import includes.EmptyBookmarkBinding
import app.home.QuoteAdapterItem
import kotlinx.coroutines.launch
import listeners.ActionClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.ui.MainActivity
import shared.ListStateObserver

class BookmarkFragment : BaseFragment(), MenuProvider {

    /**
     * Provided by Koin and created lazily on first access, so it is scoped to the fragment rather
     * than to its view.
     */
    val viewModel: BookmarkViewModel by viewModel()
    /**
     * Set in onCreateView and cleared in onDestroyView; any binding!! access outside that window
     * throws.
     */
    var binding: FragmentFavoriteBinding? = null
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var fastItemAdapter: FastItemAdapter<QuoteAdapterItem>
    @JvmField
    var hasPendingUndo = false

    /**
     * Built in onViewCreated right after the adapter it wraps, so that removals from the list can
     * be reverted.
     */
    lateinit var undoHelper: UndoHelper<QuoteAdapterItem>

    /**
     * Afterwards exactly one of the empty layout and the list is VISIBLE; the other is GONE, so it
     * takes no layout space. Requires a live binding.
     */
    fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            // The list is empty
            binding!!.emptyListLayout.root.visibility = View.VISIBLE
            binding!!.bookmarkList.visibility = View.GONE
        } else {
            // Show the list
            binding!!.emptyListLayout.root.visibility = View.GONE
            binding!!.bookmarkList.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, so recreating only the view does not log the screen
        // again.
        analyticEvent.logScreenView(getString(R.string.tracking_screen_favorites))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Drops views in the container that are still animating out, so they do not overlap the
        // new layout.
        container?.clearDisappearingChildren()
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(
            R.layout.fragment_favorite,
            container,
            false
        )
        // Look up every required child view; a missing one fails with its resource name
        var missingId = R.id.bookmark_empty_list_layout
        // Each nested check moves missingId or missingEmptyId on before the next lookup, so the
        // exception names the first view not found. For example, if the text exists but the Lottie
        // view does not, the message names shrug_animation_view.
        val emptyListView = ViewBindings.findChildViewById<View>(view, R.id.bookmark_empty_list_layout)
        if (emptyListView != null) {
            var missingEmptyId = R.id.empty_bookmark_text
            val emptyText = ViewBindings.findChildViewById<TextView>(emptyListView, R.id.empty_bookmark_text)
            if (emptyText != null) {
                missingEmptyId = R.id.shrug_animation_view
                val shrugAnimation =
                    ViewBindings.findChildViewById<LottieAnimationView>(emptyListView, R.id.shrug_animation_view)
                if (shrugAnimation != null) {
                    val emptyListBinding =
                        EmptyBookmarkBinding(emptyListView as ConstraintLayout, emptyText, shrugAnimation)
                    missingId = R.id.bookmark_layout
                    // Only its presence is checked; bookmark_layout is not kept in the binding.
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.bookmark_layout) != null) {
                        missingId = R.id.bookmark_list
                        val bookmarkList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.bookmark_list)
                        if (bookmarkList != null) {
                            // The root is cast to CoordinatorLayout and passed twice, as the
                            // binding's root and as its coordinator field.
                            val layout = view as CoordinatorLayout
                            val searchFab =
                                ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.search_fab)
                            if (searchFab != null) {
                                binding = FragmentFavoriteBinding(layout, emptyListBinding, bookmarkList, layout, searchFab)

                                val root = binding!!.root
                                return root
                            }
                            missingId = R.id.search_fab
                        }
                    }
                    // Reached only with missingId set to bookmark_layout, bookmark_list or
                    // search_fab, depending on which lookup failed.
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId)
                    )
                }
            }
            // Reached when the empty layout lacks its text or its animation; the name is resolved
            // through the empty layout's resources.
            throw NullPointerException(
                "Missing required view with ID: " + emptyListView.resources.getResourceName(missingEmptyId)
            )
        }
        // Reached only when bookmark_empty_list_layout itself is missing, since missingId still
        // holds its first value.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.bookmark_menu, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Passing viewLifecycleOwner removes the provider when the view is destroyed, so
        // recreating the view does not add duplicate menu items.
        requireActivity().addMenuProvider(this, viewLifecycleOwner)

        (activity as MainActivity).setToolbarTitle(getString(R.string.nav_menu_bookmark))
        binding!!.bookmarkList.layoutManager = LinearLayoutManager(context)
        binding!!.bookmarkList.itemAnimator = ListItemAnimator()
        fastItemAdapter = FastItemAdapter()
        // Stable IDs let RecyclerView match items across updates for ListItemAnimator; each item
        // must supply a unique identifier.
        fastItemAdapter.setHasStableIds(true)
        fastItemAdapter.addEventHook(BookmarkTouchCallback(this))
        fastItemAdapter.addEventHook(BookmarkActionEventHook(this))
        fastItemAdapter.onClickListener = ItemSelectHandler(this)
        undoHelper = UndoHelper(fastItemAdapter, UndoListener(this))
        binding!!.bookmarkList.adapter = fastItemAdapter
        // Runs in the view's lifecycle scope, so loading is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadBookmarks()
        }
        viewModel.saveResult.observe(viewLifecycleOwner, ActionObserver(0, this))
        viewModel.stateLiveData.observe(viewLifecycleOwner, ListStateObserver(0, this))
        binding!!.searchFab.setOnClickListener(ActionClickListener(1, this))
    }

    /**
     * Returning true tells the host the item is handled; home is consumed without any action.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.menu_fav_sort -> {
                val sheet = OptionsSheet()
                sheet.show(requireContext(), null, FilterSheetBuilder(this))
                true
            }
            android.R.id.home -> {
                true
            }
            else -> false
        }
    }

    companion object {
        /** Shows the empty state or the list; for the Java listeners. */
        @JvmStatic
        fun setEmptyState(fragment: BookmarkFragment, isEmpty: Boolean) = fragment.updateEmptyState(isEmpty)
    }
}
