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
import qf.BlurTransformation
import rocks.tommylee.apps.dailystoicism.R
import uk.UpgradeState
import app.ui.binding.ActivityUpgradeBinding

class UpgradeActivity: rocks.tommylee.apps.dailystoicism.ui.base.BaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewModel: UpgradeViewModel by viewModel()

    override val baseViewModel: UpgradeViewModel
        get() = viewModel

    private lateinit var binding: ActivityUpgradeBinding
    private var initialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; setContentView attaches the root below.
        val view = layoutInflater.inflate(R.layout.activity_upgrade, null, false)

        // Looks up a view of the layout, failing with the name of the first one that is missing
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        // Each lookup fails fast and names the missing view's ID, so a layout that drops any of
        // these crashes here rather than later. Only three of the views go into the binding.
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

        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        val layout = view as ConstraintLayout
        binding = ActivityUpgradeBinding(layout, bannerImageView, goProButton, upgradeThanksIndicator)
        // Must come before the toolbar lookup below, which searches the content view set here.
        setContentView(layout)

        // Set Toolbar
        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            title = getString(R.string.app_name)
            setDisplayHomeAsUpEnabled(true)
        }

        // Display a blurry background image in Light Grey (#E0E0E0)
        val blurEffectImage = binding.bannerImageView
        // The grey fill stays visible behind the image while Glide loads it.
        blurEffectImage.background = ColorDrawable(Color.parseColor("#E0E0E0"))
        // Fades the image in over 350 ms and blurs it with BlurTransformation(3). clearOnDetach
        // drops the request when the view leaves the window.
        Glide.with(blurEffectImage.context)
            .load(R.drawable.marcus)
            .transition(
                DrawableTransitionOptions.withCrossFade(
                    DrawableCrossFadeFactory.Builder(350).setCrossFadeEnabled(true).build()
                )
            )
            .t(null)
            .apply(bitmapTransform(BlurTransformation(3)))
            .into(blurEffectImage)
            .clearOnDetach()

        // LiveData delivers values only once the activity is started, after onCreate returns. So
        // the Success branch's listener replaces the purchase listener set below.
        viewModel.upgradeState.observe(this@UpgradeActivity) { lifecycle ->
            when (lifecycle) {
                is UpgradeState.Success -> {
                    // Thanks
                    binding.upgradeThanksIndicator.setText(R.string.pro_upgrade_thanks_message)
                    binding.goProButton.text = getString(R.string.pro_upgrade_enabled_text)
                    binding.goProButton.setOnClickListener {
                        // Finishing with RESULT_OK and this extra set to true tells the caller the
                        // upgrade is active.
                        val result = rocks.tommylee.apps.dailystoicism.ui.base.DIALOG_Pro_RESULT
                        val i = Intent().putExtra(result, true)
                        setResult(RESULT_OK, i)
                        finish()
                    }
                }
                else -> {
                    // Any state other than Success resets the screen to offer the purchase again.
                    binding.upgradeThanksIndicator.text = ""
                    binding.goProButton.text = getString(R.string.pro_upgrade_button_description)

                    initialized = true
                }
            }
        }

        viewModel.events.observe(this@UpgradeActivity) {
            val errorLayout = binding.root
            handleTextEvent_(errorLayout, it, viewModel.errorState)
        }

        // Until a Success state arrives, a tap starts a new purchase.
        binding.goProButton.setOnClickListener {
            // Call for a new purchase
            getTextAnswer()
        }

        viewModel.proState.observe(this@UpgradeActivity) {
            handleProState(it)
        }

    }

}
