/*
 * View model for the home quote screen. It keeps the application, quote repository and vigilance
 * repository it is built with. It exposes the base component's quote state and a loading flag for
 * observers.
 */
package app.home;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

import app.ui.common.BaseViewModel;
import result.ResultModel;
import rocks.tommylee.apps.dailystoicism.repository.VigilanceRepository;
import repository.QuoteRepo;

public final class HomeQuoteViewModel extends BaseViewModel {

    public final Application application2;
    public final QuoteRepo quoteRepository;
    public final VigilanceRepository vigilanceRepository;
    public final LiveData<ResultModel> quoteState;
    public final MutableLiveData<Boolean> loading;

    public HomeQuoteViewModel(Application application2, QuoteRepo quoteRepository,
            VigilanceRepository vigilanceRepository) {
        super(application2);
        Intrinsics.checkNotNullParameter(application2, "app");
        Intrinsics.checkNotNullParameter(quoteRepository, "quoteRepo");
        Intrinsics.checkNotNullParameter(vigilanceRepository, "vigilanceRepository");
        this.application2 = application2;
        this.quoteRepository = quoteRepository;
        this.vigilanceRepository = vigilanceRepository;
        // Read once at construction, so getComponent must already work once the BaseViewModel
        // constructor has returned.
        this.quoteState = this.getComponent().getQuoteState();
        // Created without an initial value, so observers get nothing until a value is posted or
        // set.
        this.loading = new MutableLiveData<>();
    }
}
