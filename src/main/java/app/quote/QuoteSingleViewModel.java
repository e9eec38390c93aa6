package app.quote;

import android.app.Application;

import androidx.lifecycle.l0_2;

import app.ui.common.BaseViewModel;
import rocks.tommylee.apps.dailystoicism.repository.VigilanceRepository;

public final class QuoteSingleViewModel extends BaseViewModel {
    public final VigilanceRepository vigilanceRepository;
    /**
     * Holds no value until a quote has been checked for vigilance words.
     */
    public final l0_2<Boolean> vigilanceState;

    public QuoteSingleViewModel(Application application, VigilanceRepository vigilanceRepository) {
        super(application);
        dg.h_2.f("app", application);
        dg.h_2.f("vigilanceRepository", vigilanceRepository);
        this.vigilanceRepository = vigilanceRepository;
        this.vigilanceState = new l0_2<>();
    }
}
