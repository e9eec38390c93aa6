package app.pause;

import app.browser.shared.x_2;

import android.app.Application;

import androidx.lifecycle.l0_2;

import app.ui.common.BaseViewModel;

import model.PauseStatus;

import rocks.tommylee.apps.dailystoicism.ui.pause.repository.PauseRepository;

public final class PauseViewModel extends BaseViewModel {

    public final l0_2<Boolean> adsAllowed;

    public final l0_2<PauseStatus> statusLiveData;

    public final PauseRepository pauseRepository;

    public PauseViewModel(Application application, PauseRepository pauseRepository) {
        super(application);
        this.pauseRepository = pauseRepository;
        this.adsAllowed = new l0_2<>();
        this.statusLiveData = new l0_2<>();

        // Both LiveData fields are assigned before these launches because the coroutines write to
        // them; their completion order is not fixed here.
        x_2.I(i7.a_2.y(this), null, 0, new DetermineUserStatusCoroutine(this, null), 3);
        x_2.I(i7.a_2.y(this), null, 0, new SetupCoroutine(this, null), 3);
    }

}
