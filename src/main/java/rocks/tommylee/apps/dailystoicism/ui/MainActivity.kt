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
import callbacks.ActivityCallback
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import e6.g
import messaging.MessageDisplayCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dialogs.PromotionDialogBuilder
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.databinding.ActivityMainBinding
import rocks.tommylee.apps.dailystoicism.ui.base.BaseActivity
import app.listeners.BillingResultObserver
import app.listeners.DispatchingCallback
import app.listeners.DrawerConfigurator
import app.listeners.MultiHandler
import app.listeners.QuoteViewModel
import info.sheet.InformationSheet
import tf.t_2

class MainActivity : BaseActivity() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    private val viewModel by viewModel<QuoteViewModel>()
    private lateinit var binding: ActivityMainBinding
    private lateinit var actionBarDrawerToggle: androidx.appcompat.app.b_2
    private val viewCallback = ActivityCallback(this, 1)
    private var mAdView: g? = null

    override fun getViewModel(): QuoteViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.uiState.e(this, DispatchingCallback(0, this))
        viewModel.loadingLiveData.e(this, MultiHandler(0, this))
        viewModel.dailyQuote.e(this, BillingResultObserver(this))

        // Set up the toolbar
        val toolbar: Toolbar = findViewById(R.id.toolbarWidget)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            title = getString(R.string.app_name)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        actionBarDrawerToggle = androidx.appcompat.app.b_2(this, binding.drawerLayout, binding.toolbarWidget)

        vc.a_2().run {
            w = true
            B = true
            I = true
            C = true
            D = true
            a(this@MainActivity)
        }

        val drawerConfigurator = DrawerConfigurator(
            savedInstanceState = savedInstanceState,
            context = this@MainActivity,
        )
        binding.slider.apply {
            drawerConfigurator.build(this)
        }

        // The promotion sheet is shown on the launch where the counter reaches 3
        if (sharedPreferenceRepository.sharedPreferences.getInt(
                "APP_PROMO_LAUNCH_RATE",
                INITIAL_VALUE
            )==3
        ) {
            InformationSheet().attachSheet(this, PromotionDialogBuilder(this))
        }

        // Incremented on every onCreate, after the check above, including each recreation of this
        // activity. The first creation reads 0 and stores 1. The fourth reads 3, shows the sheet
        // and stores 4, so the sheet appears only once.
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
        // Replaces the stored intent so later getIntent calls return this one rather than the
        // launch intent.
        setIntent(newIntent)
        val extra = newIntent.extras
        // An intent without extras is still stored by setIntent but triggers no navigation.
        if (extra != null) {
            bn.a_2.a.a("new intent got item")
            // Only the key's presence matters. Its value is ignored and the quote id is read from
            // shared preferences instead.
            if (extra.containsKey("PREF_TODAY_SELECTED_QUOTE_ID")) {
                val quoteId: Int = sharedPreferenceRepository.getTodaySelectedQuoteId()
                extra.putInt("BUNDLE_QUOTE_FIRST", quoteId)
            }
            // Every navigation from a new intent resets the filter to all quotes.
            extra.putString("BUNDLE_QUOTE_FILTER_TYPE", "ALL_QUOTE")
            findNavController(R.id.nav_host_fragment)
                .navigate(R.id.action_global_homeFragment, extra)
        }
    }

    override fun onPause() {
        mAdView?.c()
        super.onPause()
    }

    fun setToolbarTitle(title: String) {
        binding.toolbarWidget.title = title
    }

    override fun onResume() {
        super.onResume()
        mAdView?.d()
        analyticEvent.run {
            logEvent("promo_main_event", t_2.v)
        }
    }

    override fun onStart() {
        super.onStart()
        FirebaseInAppMessaging.getInstance().triggerEvent("promo_main_event")
        val displayCallback = MessageDisplayCallback(6, this)
        FirebaseInAppMessaging.getInstance().setMessageDisplayComponent(displayCallback)
    }

    override fun onDestroy() {
        mAdView?.a()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back closes an open drawer first. Only when the drawer is closed does the activity
        // handle back normally.
        if (binding.drawerLayout.isDrawerOpen(binding.slider)) binding.drawerLayout.closeDrawer(binding.slider)
        else super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is consumed here and never passed to super.
        return if (item.itemId == android.R.id.home) {
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Runs only after onCreate and any state restoration have completed.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        actionBarDrawerToggle.f()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any open soft keyboard is dismissed on every configuration change this activity
        // receives. The content view's window token identifies the window.
        findViewById<View>(android.R.id.content)?.let {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
        actionBarDrawerToggle.a.d()
        actionBarDrawerToggle.f()
    }

}
