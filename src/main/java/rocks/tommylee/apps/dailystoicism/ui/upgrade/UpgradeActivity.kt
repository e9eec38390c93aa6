/*
 * Runs the pro upgrade screen. onCreate inflates and checks the layout, sets up the toolbar and a
 * blurred banner, then observes three streams of UpgradeViewModel. upgradeState switches the
 * button between buying and returning a result, events shows billing messages in a snackbar, and
 * proState reports missing Play services. A tap before success goes to getTextAnswer, which either
 * starts a purchase or sets proState to true, and that leads to handleProState.
 */
package rocks.tommylee.apps.dailystoicism.ui.upgrade

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import org.koin.androidx.viewmodel.ext.android.viewModel
import jp.wasabeef.glide.transformations.BlurTransformation
import rocks.tommylee.apps.dailystoicism.R
import uk.UpgradeState
import app.ui.binding.ActivityUpgradeBinding
import android.content.ActivityNotFoundException
import android.widget.Toast
import androidx.lifecycle.LiveData
import app.billing.Product
import billing.BillingOutcome
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import event.Event
import uk.UpgradeEvent

class UpgradeActivity: rocks.tommylee.apps.dailystoicism.ui.base.BaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val viewModel: UpgradeViewModel by viewModel()

    private lateinit var binding: ActivityUpgradeBinding
    /**
     * Set to true when a non-Success upgrade state arrives; nothing here resets it.
     */
    @JvmField var initialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_upgrade, null, false)

        // Looks up a view of the layout, failing with the name of the first one that is missing
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        // Views not kept in the binding are still looked up, so a layout lacking any of them fails
        // here with its resource name.
        findRequiredView<AppBarLayout>(R.id.app_bar)
        val bannerImageView = findRequiredView<ImageView>(R.id.banner_image_view)
        findRequiredView<LinearLayout>(R.id.bottom_sheet)
        findRequiredView<ImageView>(R.id.check_1)
        findRequiredView<ImageView>(R.id.check_2)
        findRequiredView<ImageView>(R.id.check_3)
        val goProButton = findRequiredView<ExtendedFloatingActionButton>(R.id.go_pro_button)
        findRequiredView<TextView>(R.id.pro_detail_1_sub_text_view)
        findRequiredView<TextView>(R.id.pro_detail_1_text_view)
        findRequiredView<TextView>(R.id.pro_detail_2_sub_text_view)
        findRequiredView<TextView>(R.id.pro_detail_2_text_view)
        findRequiredView<TextView>(R.id.pro_detail_3_sub_text_view)
        findRequiredView<TextView>(R.id.pro_detail_3_text_view)
        findRequiredView<TextView>(R.id.title_name_text_view)
        findRequiredView<MaterialToolbar>(R.id.toolbar)
        val upgradeThanksIndicator = findRequiredView<MaterialButton>(R.id.upgrade_thanks_indicator)

        // The layout root must be a ConstraintLayout, or this cast throws.
        val layout = view as ConstraintLayout
        binding = ActivityUpgradeBinding(layout, bannerImageView, goProButton, upgradeThanksIndicator)
        setContentView(layout)

        // Set Toolbar
        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        // The findViewById call above only works because setContentView has already run.
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            title = getString(R.string.app_name)
            setDisplayHomeAsUpEnabled(true)
        }

        // Display a blurry background image in Light Grey (#E0E0E0)
        val blurEffectImage = binding.bannerImageView
        blurEffectImage.background = ColorDrawable(Color.parseColor("#E0E0E0"))
        // The image cross-fades over 350 ms from the grey background into the blurred drawable,
        // and clearOnDetach releases the request when the view leaves the window.
        Glide.with(blurEffectImage.context)
            .load(R.drawable.marcus)
            .transition(
                DrawableTransitionOptions.withCrossFade(
                    DrawableCrossFadeFactory.Builder(350).setCrossFadeEnabled(true).build()
                )
            )
            .apply(bitmapTransform(BlurTransformation(3)))
            .into(blurEffectImage)
            .clearOnDetach()

        // LiveData delivers to this observer only once the activity is started, which is after the
        // purchase listener below is set, so on Success the listener set here replaces it.
        viewModel.upgradeState.observe(this@UpgradeActivity) { lifecycle ->
            when (lifecycle) {
                is UpgradeState.Success -> {
                    // Thanks
                    binding.upgradeThanksIndicator.setText(R.string.pro_upgrade_thanks_message)
                    binding.goProButton.text = getString(R.string.pro_upgrade_enabled_text)
                    binding.goProButton.setOnClickListener {
                        // The caller receives true under this key, with RESULT_OK.
                        val result = rocks.tommylee.apps.dailystoicism.ui.base.DIALOG_Pro_RESULT
                        val i = Intent().putExtra(result, true)
                        setResult(RESULT_OK, i)
                        finish()
                    }
                }
                else -> {
                    binding.upgradeThanksIndicator.text = ""
                    binding.goProButton.text = getString(R.string.pro_upgrade_button_description)

                    initialized = true
                }
            }
        }

        viewModel.events.observe(this@UpgradeActivity) {
            val errorLayout = binding.root
            // binding.root anchors the snackbar.
            handleTextEvent_(errorLayout, it, viewModel.errorState)
        }

        binding.goProButton.setOnClickListener {
            // Call for a new purchase
            getTextAnswer()
        }

        viewModel.proState.observe(this@UpgradeActivity) {
            handleProState(it)
        }

    }

    /**
     * The purchase button (body of app/home/ClickHandler kind 1): buys the "ads_free" product, or,
     * when the store offered none, checks Play services.
     */
    private fun getTextAnswer() {
        analyticEvent.logEvent("stoic_iap_ads_free", emptyList())
        // Only a Product state goes further; any other state ends the tap after the analytics log.
        val product = viewModel.upgradeState.value as? Product ?: return
        if (!product.productId.isNullOrBlank()) {
            viewModel.component.launchPurchase(this, product)
        } else {
            // An empty product id counts as no product. The proState observer passes this to
            // handleProState, and because setValue notifies even an unchanged value, each such tap
            // reports again.
            viewModel.proState.value = true
        }
    }

    /**
     * No product came from the store (body of fullview/ActivityObserver's default branch): reports
     * the Play services status, and offers its fix where the user can make one.
     */
    private fun handleProState(noProduct: Boolean?) {
        // Only true acts; false and null are ignored. Because proState keeps its value in the view
        // model, a recreated activity that observes it runs this again.
        if (noProduct != true) return
        val availability = GoogleApiAvailabilityLight.getInstance()
        val code = availability.isGooglePlayServicesAvailable(this)
        crashlyticsManager.value.logNonFatal(
            RuntimeException("User might not have play store installed. Thus, there is no ads_free item JSON being returned."),
            listOf("Play Service Result Code: $code")
        )
        // 0 is ConnectionResult.SUCCESS, meaning Play services are fine, so the missing product is
        // put down to the device. A nonzero code that the user cannot resolve shows nothing beyond
        // the log.
        if (code == 0) {
            Toast.makeText(this, "This device might not be supported. Thanks for the interest though! :D", Toast.LENGTH_LONG).show()
        } else if (availability.isUserResolvableError(code)) {
            MaterialAlertDialogBuilder(this)
                .setMessage(availability.getErrorString(code))
                .setPositiveButton(R.string.confirmation_ok) { _, _ ->
                    try {
                        // getErrorResolutionIntent can return null, and then nothing is launched.
                        availability.getErrorResolutionIntent(this, code, null)?.let { startActivity(it) }
                    } catch (e: ActivityNotFoundException) {
                        // No store app can install or update Play services here.
                    }
                }
                .show()
        }
    }

    /**
     * Shows a billing message once, in a snackbar. Billing errors have their own observer
     * (MainActivity's), so [errorState] only adds its code to the text.
     */
    private fun handleTextEvent_(view: View, event: UpgradeEvent?, errorState: LiveData<Event<BillingOutcome>>) {
        // The inner event is taken only if it is not yet handled, and it is then marked handled,
        // so a redelivered UpgradeEvent shows no second snackbar. No text means no snackbar.
        val text = event?.event?.takeUnless { it.handled }?.also { it.handled = true }?.content ?: return
        val error = errorState.value?.content
        // With an error whose responseCode is 3, the text "Purchase failed" becomes "Purchase
        // failed (3)". errorState is read as it is, without checking its handled flag.
        Snackbar.make(view, if (error == null) text else "$text (${error.responseCode})", Snackbar.LENGTH_LONG).show()
    }
}
