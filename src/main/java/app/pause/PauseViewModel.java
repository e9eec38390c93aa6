/*
 * Holds pause screen state in two LiveData fields. The constructor sets the ads flag from
 * App.initialized and then hands the view model to SetupCoroutineKt.SetupCoroutine.
 */
package app.pause;

import rocks.tommylee.apps.dailystoicism.App;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.ui.common.BaseViewModel;

import app.pausestate.PauseState;

import rocks.tommylee.apps.dailystoicism.ui.pause.repository.PauseRepository;

public final class PauseViewModel extends BaseViewModel {

    /**
     * Both this constructor and DetermineUserStatusCoroutine write the negation of App.initialized
     * here.
     */
    public final MutableLiveData<Boolean> adsAllowed;

    /**
     * Starts with no value; the constructor never sets one.
     */
    public final MutableLiveData<PauseState> statusLiveData;

    public final PauseRepository pauseRepository;

    public PauseViewModel(Application application, PauseRepository pauseRepository) {
        super(application);
        this.pauseRepository = pauseRepository;
        this.adsAllowed = new MutableLiveData<>();
        this.statusLiveData = new MutableLiveData<>();

        // Both LiveData fields are assigned before these write to them.
        this.adsAllowed.setValue(!App.initialized);
        SetupCoroutineKt.SetupCoroutine(this);
    }

}
