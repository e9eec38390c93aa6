package rocks.tommylee.apps.dailystoicism.ui.donation

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.animation.AnticipateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billing.SkuItem
import app.ui.binding.ConstraintRecyclerBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import app.ui.common.BaseViewModel
import decoration.DonationListDecoration
import donation.DonationViewModel
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.ui.base.BaseActivity
import tf.t_2

/**
 * Lists the donation SKUs and starts a billing flow when one is tapped. After a purchase it logs
 * an analytics event and shows a thank-you dialog.
 */
class DonationActivity :
    BaseActivity(),
    DonationAdapter.OnItemClickListener {
    private lateinit var binding: ConstraintRecyclerBinding
    /**
     * Scoped to this activity's viewModelStore, so the same instance and its LiveData values
     * survive configuration changes.
     */
    private val viewModel: DonationViewModel by ViewModelLazy(
        DonationViewModel::class,
        { viewModelStore },
        { a8.a0_2.y(this, DonationViewModel::class, m7.a_2.E(this)) }
    )

    override fun getViewModel(): BaseViewModel = viewModel

    companion object {
        /**
         * Index of the SKU read from a purchase's list for analytics.
         */
        private const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate layout and check that every required view is present
        val rootView = layoutInflater.inflate(R.layout.activity_donate, null, false)
        // Each check first records the ID it is about to look up. When a lookup fails, the
        // exception below names the view that was absent.
        var missingViewId = R.id.app_bar
        if ((a8.e.I(rootView, R.id.app_bar) as AppBarLayout?) != null) {
            missingViewId = R.id.banner_image_view
            if ((a8.e.I(rootView, R.id.banner_image_view) as ImageView?) != null) {
                missingViewId = R.id.banner_text_view
                if ((a8.e.I(rootView, R.id.banner_text_view) as TextView?) != null) {
                    missingViewId = R.id.recycler_view
                    val recyclerView = a8.e.I(rootView, R.id.recycler_view) as RecyclerView?
                    if (recyclerView != null) {
                        // Here the ID is recorded only after the check fails, at the end of this
                        // block.
                        if ((a8.e.I(rootView, R.id.toolbar) as MaterialToolbar?) != null) {
                            val layout = rootView as ConstraintLayout
                            // Only the root and the recycler view are kept. The other views just
                            // have to exist.
                            binding = ConstraintRecyclerBinding(layout, recyclerView)

                            // Bind
                            setContentView(layout)

                            // Set Toolbar
                            setSupportActionBar(findViewById(R.id.toolbar))
                            supportActionBar?.apply {
                                t(getString(R.string.support_development))
                                m(true)
                            }

                            val donationAdapter =
                                DonationAdapter(
                                    this
                                )

                            binding.recyclerView.apply {
                                adapter = donationAdapter
                                g(DonationListDecoration(this@DonationActivity))
                                layoutManager = LinearLayoutManager()
                            }

                            // Observers
                            viewModel.donationItems.observe(
                                this,
                                Observer { items ->
                                    donationAdapter.submitList(items)
                                }
                            )
                            // LiveData hands its last value to every new observer, for example
                            // after a rotation. The flag is set before use so the dialog and
                            // analytics run once per purchase.
                            viewModel
                                .purchaseEvent
                                .observe(
                                    this,
                                    Observer { event ->
                                        if (event != null) {
                                            // The purchase is handled only once
                                            val content =
                                                if (event.hasBeenHandled) {
                                                    null
                                                } else {
                                                    event.hasBeenHandled = true
                                                    event.content
                                                }
                                            content?.let { purchase ->
                                                donationAnalytics(purchase.a())

                                                val dialogView = layoutInflater.inflate(R.layout.dialog_received, null)
                                                val trophyAnimationView =
                                                    dialogView.findViewById<LottieAnimationView>(R.id.trophy_animation_view)
                                                // Each tap starts a new one-second animator on
                                                // TRANSLATION_X. AnticipateInterpolator first pulls
                                                // back before moving forward.
                                                trophyAnimationView.setOnClickListener {
                                                    val vector0 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0F)
                                                    val vector90 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 90F)
                                                    val vector180 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 180F)
                                                    val vector270 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 270F)
                                                    val vector360 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 360F)
                                                    ObjectAnimator.ofPropertyValuesHolder(
                                                        trophyAnimationView,
                                                        vector0,
                                                        vector90,
                                                        vector180,
                                                        vector270,
                                                        vector360
                                                    ).apply {
                                                        duration = 1_000L
                                                        interpolator = AnticipateInterpolator()
                                                        start()
                                                    }
                                                }
                                                val dialogBuilder = t8.b_2(this)
                                                val alertParams = dialogBuilder.a
                                                alertParams.r = dialogView
                                                // Clicking this button dismisses the dialog and
                                                // nothing else.
                                                val welcomeListener =
                                                    DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
                                                alertParams.g = alertParams.a.getText(R.string.you_are_welcome)
                                                dialogBuilder.a.h = welcomeListener
                                                dialogBuilder.a().show()
                                            }
                                        }
                                    }
                                )
                            // Returning here skips the exception below. That exception is reached
                            // only when a required view is missing.
                            return
                        }
                        missingViewId = R.id.toolbar
                    }
                }
            }
        }
        // The name has the form "package:id/name", which is easier to read than the raw integer
        // ID.
        val resourceName = rootView.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Only the first SKU of the purchase is logged. An empty list throws
     * IndexOutOfBoundsException, and an SKU not listed below logs nothing.
     */
    private fun donationAnalytics(skus: MutableList<String?>) {
        when (skus[DEFAULT_VALUE]) {
            "buy_coffee" ->
                analyticEvent
                    .logEvent("stoic_iap_donate_coffee", t_2.v)
            "buy_salads" ->
                analyticEvent
                    .logEvent("stoic_iap_donate_salad", t_2.v)
            "buy_pizza" ->
                analyticEvent
                    .logEvent("stoic_iap_donate_pizza", t_2.v)
            "buy_dinner" ->
                analyticEvent
                    .logEvent("stoic_iap_donate_dinner", t_2.v)
            "thank_you" ->
                analyticEvent
                    .logEvent("stoic_iap_give_thanks", t_2.v)
        }
    }

    /**
     * The tapped item is passed on together with this activity.
     */
    override fun onItemClick(item: SkuItem) {
        viewModel.component.launchBillingFlow(
            this,
            item
        )
    }
}
