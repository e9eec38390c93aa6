/*
 * Shows a single poem, with author, title and content, inside a scroll view. onCreate copies the
 * PoemUiModel argument into the selectedItem of the Koin-provided ItemViewModel. onViewCreated
 * observes that value with a PoemItemObserver given this fragment, so the poem reaches the screen
 * through the view model rather than straight from the arguments. The binding is built by hand and
 * exists only between onCreateView and onDestroyView, and the content font size is read from
 * shared preferences when the view is created and again on each resume.
 */
package rocks.tommylee.apps.dailystoicism.ui.library.viewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import app.ui.common.BaseFragment
import viewer.PoemItemObserver
import app.ui.model.PoemUiModel
import databinding.PoemViewerItemBinding
import org.koin.android.ext.android.inject
import rocks.tommylee.apps.dailystoicism.R
import viewer.ItemViewModel
import viewer.PoemScrollListener

class PoemViewerItemFragment : BaseFragment() {

    /**
     * Public and nullable: it is set in onCreateView and cleared in onDestroyView, so any reader
     * outside those callbacks must expect null.
     */
    var binding: PoemViewerItemBinding? = null

    private val viewModel: ItemViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Hand the poem passed in the arguments to the view model
            val itemViewModel = viewModel
            // A missing argument or null parcelable leaves selectedItem as it was.
            it.getParcelable<PoemUiModel>(ARG_POEM_ITEM_KEY)?.let { item ->
                itemViewModel.selectedItem.value = item
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_poem_viewer_item, container, false)
        val authorText = ViewBindings.findChildViewById<TextView>(view, R.id.mn_poem_viewpager_author)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.mn_poem_viewpager_author)
            )
        val contentText = ViewBindings.findChildViewById<TextView>(view, R.id.mn_poem_viewpager_content)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.mn_poem_viewpager_content)
            )
        val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.mn_poem_viewpager_title)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.mn_poem_viewpager_title)
            )
        val nestedScroll = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.nestedScroll)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.nestedScroll)
            )
        val layout = view as CoordinatorLayout
        binding = PoemViewerItemBinding(layout, authorText, contentText, titleText, nestedScroll)
        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Read again on resume so a font size changed elsewhere applies on return; only the
        // content text is resized, and it falls back to 14 when nothing is stored.
        binding!!.contentText.textSize =
            preferenceRepository.value.sharedPreferences.getFloat("PREFERENCE_FONT_SIZE_KEY", 14F)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.contentText.textSize =
            preferenceRepository.value.sharedPreferences.getFloat("PREFERENCE_FONT_SIZE_KEY", 14F)

        // Bound to viewLifecycleOwner so the observer, which holds this fragment, stops when the
        // view is destroyed and is not left registered twice after the view is recreated.
        viewModel.selectedItem.observe(
            viewLifecycleOwner,
            PoemItemObserver(this)
        )
        binding!!.scrollView.setOnScrollChangeListener(PoemScrollListener())
    }

    companion object {
        /**
         * This is the same literal key that BookChapterFragment reads its chapter from, and
         * callers must put the poem under it.
         */
        private const val ARG_POEM_ITEM_KEY = "param1"
    }
}
