/*
 * Shows a toolbar screen that lists donation items and starts a billing flow when one is tapped.
 * onCreate inflates the layout and checks each required view. It then binds the adapter to the
 * view model's donationItems LiveData and opens a thank-you dialog for each new purchaseEvent. A
 * tapped row reaches onItemClick through the adapter's listener, which hands the item to the view
 * model's billing component. After a purchase, donationAnalytics logs one event chosen by the
 * first product id.
 */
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
import androidx.viewbinding.ViewBindings
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory

class DonationActivity :
    BaseActivity(),
    DonationAdapter.OnItemClickListener {
    /**
     * Assigned only after every view check passes, so any read before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ConstraintRecyclerBinding
    /**
     * Created lazily on first access and kept in this activity's viewModelStore, so it outlives
     * configuration changes. It is built by a Koin factory from the activity's Koin scope.
     */
    @OptIn(KoinInternalApi::class)
    override val viewModel: DonationViewModel by ViewModelLazy(
        DonationViewModel::class,
        { viewModelStore },
        { getViewModelFactory(this, DonationViewModel::class, null, null, null, getKoinScope()) }
    )

    companion object {
        // Index into a purchase's product list: only the first product id decides which analytics
        // event is logged.
        private const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate layout and check that every required view is present
        val rootView = layoutInflater.inflate(R.layout.activity_donate, null, false)
        // missingViewId is advanced just before each lookup, so a failed lookup leaves it naming
        // that view. For example, a missing banner_text_view leaves it at banner_text_view, and
        // the exception below reports that name.
        var missingViewId = R.id.app_bar
        if ((ViewBindings.findChildViewById<View>(rootView, R.id.app_bar) as AppBarLayout?) != null) {
            missingViewId = R.id.banner_image_view
            if ((ViewBindings.findChildViewById<View>(rootView, R.id.banner_image_view) as ImageView?) != null) {
                missingViewId = R.id.banner_text_view
                if ((ViewBindings.findChildViewById<View>(rootView, R.id.banner_text_view) as TextView?) != null) {
                    missingViewId = R.id.recycler_view
                    val recyclerView = ViewBindings.findChildViewById<View>(rootView, R.id.recycler_view) as RecyclerView?
                    if (recyclerView != null) {
                        // The toolbar's id is stored only after this check fails, just below,
                        // since it is the last view checked.
                        if ((ViewBindings.findChildViewById<View>(rootView, R.id.toolbar) as MaterialToolbar?) != null) {
                            // The cast assumes the layout's root is a ConstraintLayout; any other
                            // root throws ClassCastException here.
                            val layout = rootView as ConstraintLayout
                            binding = ConstraintRecyclerBinding(layout, recyclerView)

                            // Bind
                            setContentView(layout)

                            // Set Toolbar
                            setSupportActionBar(findViewById(R.id.toolbar))
                            supportActionBar?.apply {
                                title = getString(R.string.support_development)
                                setDisplayHomeAsUpEnabled(true)
                            }

                            // The activity itself is the click listener, so tapping a row calls
                            // onItemClick below.
                            val donationAdapter =
                                DonationAdapter(
                                    this
                                )

                            binding.recyclerView.apply {
                                adapter = donationAdapter
                                addItemDecoration(DonationListDecoration(this@DonationActivity))
                                layoutManager = LinearLayoutManager(this@DonationActivity)
                            }

                            // Observers
                            viewModel.donationItems.observe(
                                this,
                                Observer { items ->
                                    donationAdapter.submitList(items)
                                }
                            )
                            // LiveData sends its latest value again to a new observer, for example
                            // when rotation recreates the activity. The hasBeenHandled flag stops
                            // that same event from logging analytics and showing the dialog a
                            // second time.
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
                                                    // Set before the content is used, so any later
                                                    // delivery of this same event object yields null and
                                                    // does nothing.
                                                    event.hasBeenHandled = true
                                                    event.content
                                                }
                                            content?.let { purchase ->
                                                donationAnalytics(purchase.products)

                                                val dialogView = layoutInflater.inflate(R.layout.dialog_received, null)
                                                val trophyAnimationView =
                                                    dialogView.findViewById<LottieAnimationView>(R.id.trophy_animation_view)
                                                // Each tap starts a new one-second animator on the
                                                // trophy's horizontal translation.
                                                // AnticipateInterpolator first moves it slightly
                                                // backward before it goes forward.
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
                                                // The positive button only dismisses the dialog; the
                                                // purchase was already marked handled and logged
                                                // above.
                                                val dialogBuilder = MaterialAlertDialogBuilder(this)
                                                dialogBuilder.setView(dialogView)
                                                val welcomeListener =
                                                    DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
                                                dialogBuilder.setPositiveButton(R.string.you_are_welcome, welcomeListener)
                                                dialogBuilder.show()
                                            }
                                        }
                                    }
                                )
                            return
                        }
                        missingViewId = R.id.toolbar
                    }
                }
            }
        }
        // Reached whenever any lookup fails. getResourceName turns the stored id into its full
        // resource name for the message.
        val resourceName = rootView.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private fun donationAnalytics(skus: MutableList<String?>) {
        // An empty list throws IndexOutOfBoundsException here. An id that matches none of these
        // five cases logs nothing, and each event is sent with an empty parameter list.
        when (skus[DEFAULT_VALUE]) {
            "buy_coffee" ->
                analyticEvent
                    .logEvent("stoic_iap_donate_coffee", emptyList())
            "buy_salads" ->
                analyticEvent
                    .logEvent("stoic_iap_donate_salad", emptyList())
            "buy_pizza" ->
                analyticEvent
                    .logEvent("stoic_iap_donate_pizza", emptyList())
            "buy_dinner" ->
                analyticEvent
                    .logEvent("stoic_iap_donate_dinner", emptyList())
            "thank_you" ->
                analyticEvent
                    .logEvent("stoic_iap_give_thanks", emptyList())
        }
    }

    /**
     * Passes this activity as the host of the billing flow, along with the tapped item.
     */
    override fun onItemClick(item: SkuItem) {
        viewModel.component.launchBillingFlow(
            this,
            item
        )
    }
}
