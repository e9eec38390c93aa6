/*
 * Sets up the library screen. It inflates the layout, checks that each required child exists,
 * wraps them in a binding and installs the toolbar as the action bar. A tabbed ViewPager2 is
 * rebuilt each time the view model's tab list changes, and page changes go to a backdrop callback.
 * The rest is driven by LiveData: painting info opens a one-time dialog, a backdrop value sets the
 * header image, and a book source is handed back to the view model to build the tabs.
 */
package rocks.tommylee.apps.dailystoicism.ui.library

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.binding.CollapsingToolbarBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import libraryui.BackdropPageChangeCallback
import libraryui.BookPagerAdapter as LibraryPagerAdapter
import libraryui.CancelClickListener
import libraryui.LibraryCancelListener
import libraryui.SourceLinkClickListener
import libraryui.LibraryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.ui.base.BaseActivity

class LibraryActivity : BaseActivity() {

    // MARK: - Variables
    lateinit var binding: CollapsingToolbarBinding

    /**
     * Resolved lazily through Koin, so the view model is created on first access inside onCreate,
     * after super.onCreate has run.
     */
    override val viewModel: LibraryViewModel by viewModel()

    // MARK: - Logic
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent, and the root must be a CoordinatorLayout, or the cast to root
        // throws ClassCastException.
        val view = layoutInflater.inflate(R.layout.library_activity, null, false)
        // Required children are looked up in layout order; the first missing one is reported by name
        fun <T : View> requireChild(id: Int): T =
                ViewBindings.findChildViewById<T>(view, id)
                        ?: throw NullPointerException("Missing required view with ID: "
                                + view.resources.getResourceName(id))
        requireChild<AppBarLayout>(R.id.appbar_layout)
        val backdrop = requireChild<ImageView>(R.id.backdrop)
        val collapsingToolbar = requireChild<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
        val root = view as CoordinatorLayout
        val imageInfo = requireChild<ImageView>(R.id.image_info)
        val tabLayout = requireChild<TabLayout>(R.id.tab_layout)
        val materialToolbar = requireChild<MaterialToolbar>(R.id.toolbar)
        val viewPager = requireChild<ViewPager2>(R.id.viewpager)
        binding = CollapsingToolbarBinding(root, backdrop, collapsingToolbar, imageInfo, tabLayout, materialToolbar, viewPager)
        setContentView(root)

        // This lookup has to come after setContentView, because findViewById searches the
        // activity's content view, which is only set at that point.
        val toolbar: Toolbar = findViewById(binding.toolbar.id)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.collapsingToolbar.title = "Library"

        // Each emission builds a fresh adapter and attaches a new TabLayoutMediator, so the tabs
        // always match the latest list; tab 2, for example, is labelled tabs[2].title.
        viewModel.tabs.observe(this) { tabs ->
            binding.viewPager.adapter = LibraryPagerAdapter(this, tabs)
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = tabs[position].title
            }.attach()
        }

        binding.viewPager.registerOnPageChangeCallback(BackdropPageChangeCallback(this))
        
        binding.footerImage.setOnClickListener { viewModel.onInfoClicked() }
        // The painting's title and subject, with a link to where the painting comes from.
        viewModel.paintingInfo.observe(this) { image ->
            if (image == null) return@observe
            // Clearing the value consumes it. LiveData redelivers its last value to a new
            // observer, for example after rotation, so without this the dialog would reopen. The
            // null emission this causes stops at the early return above.
            viewModel.paintingInfo.value = null
            MaterialAlertDialogBuilder(this)
                .setTitle(image.title)
                .setMessage(image.name)
                .setPositiveButton(R.string.source_label, SourceLinkClickListener(this, image))
                .setNegativeButton(R.string.cancel, CancelClickListener())
                .setOnCancelListener(LibraryCancelListener())
                .show()
        }

        // The header image follows the imageId resource of each backdrop value.
        viewModel.backdrop.observe(this) { binding.headerImage.setImageResource(it.imageId) }
        // The tabs are built from the books once they are read.
        viewModel.bookSource.observe(this) { viewModel.populateTabs(it) }
    }

    // MARK: - Companions
    companion object { const val INITIAL_POSITION = 0 }
}
