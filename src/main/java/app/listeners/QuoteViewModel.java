package app.listeners;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.l0_2;

import app.ui.common.BaseViewModel;

import rocks.tommylee.apps.alsano.model.QuoteUiModel;

public final class QuoteViewModel extends BaseViewModel {
    public final l0_2<QuoteUiModel> quoteUiModel;
    public final l0_2 dailyQuote;
    public final LiveData<uk.e> uiState;

    /**
     * Every field except quoteUiModel comes from getComponent(); quoteUiModel starts empty.
     */
    public QuoteViewModel(Application application) {
        super(application);
        dg.h_2.f("application", application);

        getComponent().k(label);
        dailyQuote = getComponent().p;
        quoteUiModel = new l0_2<>();
        uiState = getComponent().g();
    }

    @Override
    public final void release() {
        // Passes release on to the shared component.
        getComponent().f();
    }
}
