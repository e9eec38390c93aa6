package viewer;

import android.app.Application;

import androidx.lifecycle.l0_2;

import app.ui.common.BaseViewModel;

import app.ui.model.PoemUiModel;

public final class ItemViewModel extends BaseViewModel {
  /**
   * One holder per view model, created empty at construction.
   */
  public final l0_2<PoemUiModel> selectedItem = new l0_2<>();

  public ItemViewModel(Application app) {
    super(app);
  }
}
