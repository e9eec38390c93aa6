/*
 * Holds the full view screen's state as four LiveData streams, together with the shared preference
 * repository passed in. Each stream starts with no value until something sets it, and
 * ScrollListener writes scrollState on every scroll change.
 */
package fullview;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository;
import rocks.tommylee.apps.alsano.model.QuoteUiModel;

import scroll.ScrollState;

import app.ui.common.BaseViewModel;

public final class FullViewViewModel extends BaseViewModel {
  public final SharedPreferenceRepository sharedPreferenceRepository;

  public final MutableLiveData<QuoteUiModel> quote;

  public final MutableLiveData<Boolean> fabVisible;

  public final MutableLiveData<Boolean> loading;

  /**
   * Holds the latest scroll offsets reported by ScrollListener.
   */
  public final MutableLiveData<ScrollState> scrollState;

  public FullViewViewModel(Application application, SharedPreferenceRepository sharedPreferenceRepository) {
    super(application);
    // Both arguments are checked before any field is assigned, so a null argument fails
    // construction.
    Intrinsics.checkNotNullParameter(application, "application");
    Intrinsics.checkNotNullParameter(sharedPreferenceRepository, "sharedPreferenceRepository");
    this.sharedPreferenceRepository = sharedPreferenceRepository;
    this.quote = new MutableLiveData<>();
    this.fabVisible = new MutableLiveData<>();
    this.loading = new MutableLiveData<>();
    this.scrollState = new MutableLiveData<>();
  }
}
