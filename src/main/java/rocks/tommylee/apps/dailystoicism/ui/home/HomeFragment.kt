/*
 * Hosts the home quote pager. It inflates a view binding and shows a loading layout, plus a
 * loading dialog when a helper is present. It then passes HomeViewModel's quote and page-state
 * updates to observer objects bound to this fragment. The options menu opens search or full view,
 * and every item's visibility follows menuItemsVisible, reapplied through updateMenuVisibility.
 * The binding exists only between onCreateView and onDestroyView, and the dialog made in
 * onViewCreated is dismissed in onDestroy.
 */
package rocks.tommylee.apps.dailystoicism.ui.home

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.MenuProvider
import androidx.core.view.forEach
import app.bookmark.ActionObserver
import callbacks.SwipeControlsListener
import app.ui.common.BaseFragment
import app.home.HomePageChangeListener
import app.home.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import quotes.QuotesObserver
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.databinding.FragmentHomeViewPagerBinding
import rocks.tommylee.apps.dailystoicism.ui.MainActivity
import rocks.tommylee.apps.dailystoicism.ui.fullscreen.FullViewActivity
import rocks.tommylee.apps.dailystoicism.ui.search.SearchActivity

class HomeFragment : BaseFragment(), MenuProvider {

    private var menu: Menu? = null

    private var _binding: FragmentHomeViewPagerBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, because _binding is null then.
     */
    val binding get() = _binding!!
    // Its private getter gets another JVM name: getViewModel() below is the one Java calls.
    @get:JvmName("viewModelDelegate")
    private val viewModel: HomeViewModel by viewModel()

    lateinit var mActivity: MainActivity

    // Visibility applied to every item of the options menu
    @JvmField
    var menuItemsVisible = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast is unconditional, so hosting this fragment in any other activity throws
        // ClassCastException here.
        mActivity = activity as MainActivity
        analyticEvent.logScreenView(
            getString(R.string.tracking_screen_home)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Drops any child views of the container that are still running a removal animation before
        // the new layout is inflated.
        container?.clearDisappearingChildren()

        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentHomeViewPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment instance itself may live on.
        _binding = null
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.home_main, menu)
    }

    override fun onPrepareMenu(menu: Menu) {
        // Keeps the menu so updateMenuVisibility can be called later; until the first prepare,
        // menu is null and that call does nothing.
        this.menu = menu
        updateMenuVisibility()
    }

    fun updateMenuVisibility() {
        menu?.forEach { it.isVisible = menuItemsVisible }
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean = when (item.itemId) {

        R.id.menu_search -> {
            val bundle = Bundle()
            bundle.putString("SEARCH_BY_TYPE", "SEARCH_ALL")
            Intent(activity, SearchActivity::class.java).also {
                it.putExtras(bundle)
                startActivity(it)
            }

            true
        }

        R.id.menu_fullscreen -> {
            Intent(activity, FullViewActivity::class.java).also {
                // This is null when no page state has been posted yet, and that null is then
                // passed as the extra.
                val currentQuote = viewModel.pageState.value?.current
                it.putExtra("BUNDLE_QUOTE", currentQuote)
                startActivity(it)
            }
            true
        }

        // Returning true consumes the Up button without navigating, so no other handler acts on
        // it.
        android.R.id.home -> {
            true
        }

        else -> false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ?. calls make this a no-op when there is no helper or no dialog was created.
        helper?.dialog?.dismiss()
    }

    fun getViewModel(): HomeViewModel {
        return this.viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.loadingLayout.root.visibility = View.VISIBLE

        mActivity.setToolbarTitle(
            getString(
                R.string.app_name
            )
        )

        // Tying the provider to viewLifecycleOwner removes it when the view is destroyed, so a
        // re-created view does not add the items twice.
        requireActivity().addMenuProvider(
            this,
            viewLifecycleOwner
        )

        // Keeps three pages on each side of the current one attached instead of recreating them on
        // swipe.
        binding.viewpagerQuotes.offscreenPageLimit = 3

        //ProgressIndicator
        helper?.let {
            val dialog = Dialog(it.context)
            it.dialog = dialog
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Back presses and outside touches cannot dismiss the dialog.
            it.dialog?.setCancelable(false)
            it.dialog?.setContentView(R.layout.loading_dialog_layout)
            it.dialog?.show()
        }

        // Both observers are bound to viewLifecycleOwner, so they stop with the view and are not
        // stacked when it is re-created.
        viewModel.quotes.observe(viewLifecycleOwner, QuotesObserver(2, this))
        viewModel.pageState.observe(viewLifecycleOwner, ActionObserver(1, this))
        binding.viewpagerQuotes.registerOnPageChangeCallback(HomePageChangeListener(this))
        // Results posted by child fragments under the "swipe_controls" key reach
        // SwipeControlsListener only while the view lifecycle is at least started.
        childFragmentManager.setFragmentResultListener(
            "swipe_controls",
            viewLifecycleOwner,
            SwipeControlsListener(6, this)
        )
    }

    companion object
}
