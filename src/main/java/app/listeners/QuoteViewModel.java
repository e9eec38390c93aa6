/*
 * Exposes billing and purchase LiveData from the base view model's component, a banner ad unit id
 * from resources, and an empty quote model. State changes are forwarded to handleResult, and the
 * component is disposed when the view model is cleared.
 */
package app.listeners;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.common.BaseViewModel;

import event.Event;
import kotlin.jvm.internal.Intrinsics;
import result.ResultModel;
import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.alsano.model.QuoteUiModel;

public final class QuoteViewModel extends BaseViewModel {
    public final MutableLiveData<QuoteUiModel> quoteUiModel;
    public final LiveData<Event<billing.BillingOutcome>> dailyQuote;
    public final LiveData<ResultModel> uiState;
    /**
     * The banner's ad unit, shown while the user has not paid.
     */
    public final String adUnitId;

    public QuoteViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");

        // label is not declared here, and it is registered before any of the component's LiveData
        // is read.
        getComponent().register(label);
        // dailyQuote holds the component's billing-error LiveData, not a quote.
        dailyQuote = getComponent().getBillingError();
        // Has no value until something sets one.
        quoteUiModel = new MutableLiveData<>();
        uiState = getComponent().getPurchaseState();
        adUnitId = application.getString(R.string.banner_ad_unit_id);
    }

    /**
     * The pro state changed: the paid flag and whether the banner shows follow it.
     */
    public final void onTopicChanged(ResultModel state) {
        handleResult(state);
    }

    @Override
    public final void onCleared() {
        getComponent().dispose();
    }
}
