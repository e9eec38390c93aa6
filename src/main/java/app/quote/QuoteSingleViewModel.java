/*
 * View model holding a VigilanceRepository and a Boolean LiveData for vigilance state.
 * ShowingQuoteCoroutine fills that state from the repository for a shown quote, and
 * OpenVigilanceCoroutine uses the repository to show a cat image.
 */
package app.quote;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

import app.ui.common.BaseViewModel;
import rocks.tommylee.apps.dailystoicism.repository.VigilanceRepository;

public final class QuoteSingleViewModel extends BaseViewModel {
    public final VigilanceRepository vigilanceRepository;
    public final MutableLiveData<Boolean> vigilanceState;

    public QuoteSingleViewModel(Application application, VigilanceRepository vigilanceRepository) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
        Intrinsics.checkNotNullParameter(vigilanceRepository, "vigilanceRepository");
        this.vigilanceRepository = vigilanceRepository;
        this.vigilanceState = new MutableLiveData<>();
    }
}
