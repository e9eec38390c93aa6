/*
 * Hosts the app's main screen: a toolbar with a navigation drawer, a nav host for fragments, and a
 * banner ad container. In onCreate the binding is inflated first, because every later step
 * (LiveData observers, drawer toggle, banner) reaches views through it. The view model's LiveData
 * drives topic changes and turning the banner on and off. The lifecycle callbacks forward pause,
 * resume and destroy to whichever AdView is current. A launch counter in shared preferences
 * decides when the promotion sheet appears, and onNewIntent routes incoming extras to the home
 * fragment.
 */
package rocks.tommylee.apps.dailystoicism.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.core.content.edit
import androidx.navigation.findNavController
import androidx.appcompat.app.ActionBarDrawerToggle
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import messaging.MessageDisplayCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dialogs.promotionSheet
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.databinding.ActivityMainBinding
import rocks.tommylee.apps.dailystoicism.ui.base.BaseActivity
import app.listeners.BillingResultObserver
import timber.log.Timber
import app.listeners.DrawerConfigurator
import app.listeners.QuoteViewModel
import com.maxkeppeler.sheets.info.InfoSheet

class MainActivity : BaseActivity() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Supplied lazily by Koin; the first access in onCreate creates or fetches it.
     */
    override val viewModel by viewModel<QuoteViewModel>()
    private lateinit var binding: ActivityMainBinding
    private lateinit var actionBarDrawerToggle: ActionBarDrawerToggle
    /**
     * Null until showBanner creates a banner, so the lifecycle callbacks reach it through safe
     * calls.
     */
    private var mAdView: AdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each emitted state is handed straight back to the view model's onTopicChanged.
        viewModel.uiState.observe(this) { viewModel.onTopicChanged(it) }
        // Drives the banner; a null emission leaves the current banner unchanged.
        viewModel.loadingLiveData.observe(this) { showBanner(it) }
        viewModel.dailyQuote.observe(this, BillingResultObserver<Any>(this))

        // Set up the toolbar
        val toolbar: Toolbar = findViewById(R.id.toolbarWidget)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            title = getString(R.string.app_name)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        // Must be assigned here because onPostCreate and onConfigurationChanged use this lateinit
        // field, and both run only after onCreate.
        actionBarDrawerToggle = ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbarWidget, R.string.drawer_open, R.string.drawer_close)
        binding.drawerLayout.addDrawerListener(actionBarDrawerToggle)

        val drawerConfigurator = DrawerConfigurator(
            savedInstanceState,
            this@MainActivity,
        )
        binding.slider.apply {
            // The configurator object is invoked as a function on the drawer's slider view.
            drawerConfigurator(this)
        }

        // The promotion sheet is shown on the launch where the counter reaches 3
        if (sharedPreferenceRepository.sharedPreferences.getInt(
                "APP_PROMO_LAUNCH_RATE",
                INITIAL_VALUE
            )==3
        ) {
            InfoSheet().show(this, null, promotionSheet(this))
        }

        // The increment comes after the check, so the compared value counts earlier onCreate
        // calls. Starting from 0, the first three runs read 0, 1 and 2. The fourth run reads 3 and
        // shows the sheet. From the fifth run on, the counter reads 4 or more, so the check never
        // matches again.
        sharedPreferenceRepository.sharedPreferences.edit {
            putInt(
                "APP_PROMO_LAUNCH_RATE",
                (
                        sharedPreferenceRepository.sharedPreferences.getInt(
                            "APP_PROMO_LAUNCH_RATE",
                            INITIAL_VALUE
                        )+1
                        )
            )
        }
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // Replaces the stored intent so later getIntent calls see this one.
        setIntent(newIntent)
        val extra = newIntent.extras
        if (extra != null) {
            Timber.d("new intent got item")
            if (extra.containsKey("PREF_TODAY_SELECTED_QUOTE_ID")) {
                // When the key is present, the first quote comes from the stored preference, not
                // from the extra's own value.
                val quoteId: Int = sharedPreferenceRepository.getTodaySelectedQuoteId()
                extra.putInt("BUNDLE_QUOTE_FIRST", quoteId)
            }
            // The filter is set to all quotes regardless of what the intent carried.
            extra.putString("BUNDLE_QUOTE_FILTER_TYPE", "ALL_QUOTE")
            // The global action reaches the home fragment from any destination, carrying the
            // modified extras as arguments.
            findNavController(R.id.nav_host_fragment)
                .navigate(R.id.action_global_homeFragment, extra)
        }
    }

    override fun onPause() {
        mAdView?.pause()
        super.onPause()
    }

    fun setToolbarTitle(title: String) {
        binding.toolbarWidget.title = title
    }

    override fun onResume() {
        super.onResume()
        mAdView?.resume()
        analyticEvent.run {
            // Logs the event with no parameters on every resume.
            logEvent("promo_main_event", emptyList())
        }
    }

    override fun onStart() {
        super.onStart()
        FirebaseInAppMessaging.getInstance().triggerEvent("promo_main_event")
        val displayCallback = MessageDisplayCallback(this)
        // A new display callback is installed on each start.
        FirebaseInAppMessaging.getInstance().setMessageDisplayComponent(displayCallback)
    }

    override fun onDestroy() {
        mAdView?.destroy()
        super.onDestroy()
    }

    /**
     * Shows a banner ad below the content while [enable] is true (the user has not paid), and
     * removes it when false. Null leaves the current banner as it is.
     */
    private fun showBanner(enable: Boolean?) {
        if (enable == null) return
        if (enable) {
            mAdView?.destroy()
            val adView = AdView(this).apply { adUnitId = viewModel.adUnitId }
            mAdView = adView
            // Before layout the container width is 0, so screen width is used. For example, 1080
            // px / 2.75 density gives an anchored banner width of 392 dp.
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, ((binding.adBannerContainer.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels) / resources.displayMetrics.density).toInt()))
            // The container is cleared before the new banner is added, so only one banner is shown.
            binding.adBannerContainer.removeAllViews()
            binding.adBannerContainer.addView(adView)
            adView.loadAd(AdRequest.Builder().build())
        } else if (mAdView != null) {
            binding.adBannerContainer.removeAllViews()
            mAdView?.destroy()
        }
    }

    override fun onBackPressed() {
        // An open drawer is closed first, and a further back press then goes to the default
        // handling.
        if (binding.drawerLayout.isDrawerOpen(binding.slider)) binding.drawerLayout.closeDrawer(binding.slider)
        else super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // The home item is consumed, so the default handling for it does not run.
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after state restore so the toggle icon matches whether the drawer is open.
        actionBarDrawerToggle.syncState()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Hides the soft keyboard using the content view's window token before the drawer toggle
        // is updated.
        findViewById<View>(android.R.id.content)?.let {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
        actionBarDrawerToggle.onConfigurationChanged(newConfig)
        actionBarDrawerToggle.syncState()
    }

}
