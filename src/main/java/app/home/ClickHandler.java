/*
 * Turns view clicks into one of three actions picked by the type code given at construction:
 * starting a coroutine job from the home quote fragment's view model, starting an ad-free purchase
 * on the upgrade screen, or opening an author's photo credit link from the author bottom sheet.
 * Each branch casts the owner directly, so owner must be the screen class that matches the type,
 * or a click raises ClassCastException. The only mutable state is the observing flag, used by the
 * upgrade branch.
 */
package app.home;

import app.browser.shared.SharedUtils;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.w_2;

import app.billing.Product;
import app.upgrade.ErrorStateObserver;
import app.upgrade.MessageObserver;
import app.util.Links;

import tf.t_2;

import dg.h_2;

import i7.a_2;

import rocks.tommylee.apps.dailystoicism.analytic.AnalyticEvent;
import rocks.tommylee.apps.dailystoicism.ui.home.HomeQuoteFragment;
import rocks.tommylee.apps.dailystoicism.ui.upgrade.UpgradeActivity;
import rocks.tommylee.apps.dailystoicism.ui.upgrade.UpgradeViewModel;
import rocks.tommylee.apps.alsano.model.AuthorUiModel;
import rocks.tommylee.apps.alsano.ui.author.AuthorBottomSheet;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object owner;
    /**
     * Held per handler, so the upgrade branch's observer step runs at most once per ClickHandler
     * instance; a second handler for the same activity would run it again.
     */
    private boolean observing;

    public ClickHandler(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HomeQuoteFragment fragment = (HomeQuoteFragment) this.owner;
                HomeQuoteFragment.Companion companion = HomeQuoteFragment.Companion;
                h_2.f("this$0", fragment);
                HomeQuoteViewModel viewModel = fragment.getViewModel();
                w_2 lifecycleOwner = fragment.X();
                viewModel.getClass();
                SharedUtils.launchCoroutine(a_2.y(viewModel),
            null, 0, new OpenVigilanceJob(viewModel, lifecycleOwner,  null),
                3);
                return;
            case 1:
                UpgradeActivity activity = (UpgradeActivity) this.owner;
                int i = UpgradeActivity.DEFAULT_VALUE;
                h_2.f("this$0", activity);
                AnalyticEvent analyticEvent = activity.getAnalyticEvent();
                analyticEvent.getClass();
                // The event is logged on every click, before the purchase state is checked, so
                // clicks that end without a purchase are still counted.
                analyticEvent.logEvent("stoic_iap_ads_free", t_2.v);
                // Only the first click on this handler passes new MessageObserver and
                // ErrorStateObserver instances to message.e and errorState.e; later clicks skip
                // this step.
                if (!this.observing) {
                    this.observing = true;
                    activity.getViewModel().message.e(activity,
                            new MessageObserver<>(activity));
                    activity.getViewModel().errorState.e(activity,
                            new ErrorStateObserver<>(activity));
                }
                UpgradeViewModel viewModel2 = activity.getViewModel();
                viewModel2.getClass();
                Product value = viewModel2.upgradeState.d();
                // If upgradeState holds no product yet, the click does nothing further.
                if (value == null) {
                 return;
                }
                String str = value.productId;
                Product purchasable = null;
                // A product is purchasable only when productId is non-null and oi.i.S(productId)
                // returns false; otherwise no purchase is launched and proState receives TRUE
                // through i.
                if (str != null && !oi.i.S(str)) {
                    purchasable = value;
                }
                if (purchasable != null) {
                    viewModel2.getBilling().launchPurchase(activity, value);
                    return;
                } else {
                    viewModel2.proState.i(Boolean.TRUE);
                    return;
                }
            default:
                AuthorBottomSheet authorBottomSheet = (AuthorBottomSheet) this.owner;
                AuthorBottomSheet.Companion companion2 = AuthorBottomSheet.Companion;
                h_2.f("this$0", authorBottomSheet);
                // Nothing happens when i() yields null; otherwise a null author or a null
                // photoCreditSource falls back to an empty string passed to Links.open.
                Context context = authorBottomSheet.i();
                if (context != null) {
                    AuthorUiModel author = authorBottomSheet.author;
                    String credit = null;
                    if (author == null) {
                        credit = null;
                    } else {
                        credit = author.photoCreditSource;
                    }
                    if (credit == null) {
                        credit = "";
                    }
                    Links.open(context, credit);
                }
                return;
        }
    }
}
