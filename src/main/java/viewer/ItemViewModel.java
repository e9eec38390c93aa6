/*
 * Holds the currently selected poem as observable live data; it has no value until something sets
 * it.
 */
package viewer;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.ui.common.BaseViewModel;

import app.ui.model.PoemUiModel;

public final class ItemViewModel extends BaseViewModel {
  public final MutableLiveData<PoemUiModel> selectedItem = new MutableLiveData<>();

  public ItemViewModel(Application app) {
    super(app);
  }
}
