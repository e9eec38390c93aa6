/*
 * Shows one quote in full screen. The activity reads the quote from its launching intent into a
 * FullViewViewModel that its fragments share, then reacts to what those fragments write back. The
 * loading and FAB-visibility flags show or hide the two floating buttons, and reported scroll
 * positions hide or show the toolbar. The toolbar must become the support action bar before the
 * navigation controller is bound to it, and onPostCreate then switches the window to immersive
 * full screen.
 */
package rocks.tommylee.apps.dailystoicism.ui.fullscreen

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import fullview.FullViewViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.databinding.ActivityFullViewBinding
import rocks.tommylee.apps.dailystoicism.ui.base.BaseActivity
import rocks.tommylee.apps.alsano.model.QuoteUiModel

class FullViewActivity : BaseActivity() {
  override val viewModel: FullViewViewModel by viewModel()
  private lateinit var binding: ActivityFullViewBinding

  private lateinit var appBarConfiguration: AppBarConfiguration
  private lateinit var navController: NavController

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityFullViewBinding.inflate(layoutInflater)
    setContentView(binding.root)

    val toolbar: Toolbar = binding.toolbar
    setSupportActionBar(toolbar)

    val navController = findNavController(R.id.nav_host_fragment_content_full_view)
    this.navController = navController

    appBarConfiguration = AppBarConfiguration(navController.graph)
    setupActionBarWithNavController(navController, appBarConfiguration)

    // Retrieve quote from extras and assign to view model
    val quoteUiModel = intent.extras?.getParcelable<QuoteUiModel>("BUNDLE_QUOTE")
    // A missing extra stores null, and the fragment's quote observer still receives that null.
    viewModel.quote.value = quoteUiModel

    viewModel.fabVisible.observe(this) {
      if (it) {
        binding.fab.show()
      } else {
        binding.fab.hide()
      }
    }

    // The fragment sets loading to true when its view is created and to false once a quote
    // arrives, so the back button appears only after the quote is shown.
    viewModel.loading.observe(this) {
      if (it) {
        binding.backFab.hide()
      } else {
        binding.backFab.show()
      }
    }

    // While the text scrolls down the toolbar is GONE, so it takes no layout space.
    viewModel.scrollState.observe(this) {
      // Example: scrollY 120 with oldScrollY 80 hides the toolbar; scrolling back up, or equal
      // values, shows it again.
      binding.toolbar.visibility = if (it.scrollY > it.oldScrollY) View.GONE else View.VISIBLE
    }

    binding.fab.setOnClickListener { navController.navigate(R.id.action_FirstFragment_to_SecondFragment) }

    binding.backFab.setOnClickListener { finish() }
  }

  /**
   * systemUiVisibility and these flags are deprecated in the platform, hence the suppression.
   */
  @Suppress("DEPRECATION")
  override fun onPostCreate(savedInstanceState: Bundle?) {
    super.onPostCreate(savedInstanceState)
    // make fullscreen hide system UI (especially bottom bar with back, home and recents buttons)
    window.decorView.systemUiVisibility =
      View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
          View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
          View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
          View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or // hide nav bar
          View.SYSTEM_UI_FLAG_FULLSCREEN or // hide status bar
          View.SYSTEM_UI_FLAG_IMMERSIVE
  }

  override fun onSupportNavigateUp(): Boolean {
    val navController = findNavController(R.id.nav_host_fragment_content_full_view)
    // Falls back to the default handling when the controller has no destination to pop, such as at
    // the graph's start destination.
    return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
  }
}
