/*
 * Configures a sheet fragment's bottom-sheet behavior once its view has been laid out. On the
 * first layout pass it unregisters itself and continues only if the fragment's dialog E0 is a
 * BottomSheetDialog. It creates the dialog's behavior if needed and applies O0 and N0 from the
 * fragment. It then registers a SheetStateListener that reacts when the sheet collapses.
 */
package app.sheet;

import android.app.Dialog;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.maxkeppeler.sheets.core.SheetFragment;

public final class SheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final View view;
  public final SheetFragment sheetFragment;

  public SheetLayoutListener(View view, SheetFragment sheetFragment) {
    this.view = view;
    this.sheetFragment = sheetFragment;
  }

  @Override
  public void onGlobalLayout() {
    // Removing itself first keeps the setup to a single run, even though layout passes repeat.
    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    Dialog dialog = sheetFragment.E0;
    BottomSheetDialog bottomSheetDialog = null;
    if (dialog instanceof BottomSheetDialog) {
      bottomSheetDialog = (BottomSheetDialog) dialog;
    }
    // A null dialog or one of another type leaves everything untouched.
    if (bottomSheetDialog == null) {
      return;
    }
    // Create the dialog's behavior if it does not exist yet
    if (bottomSheetDialog.x == null) {
      bottomSheetDialog.c();
    }
    BottomSheetBehavior bottomSheetBehavior = bottomSheetDialog.x;

    bottomSheetBehavior.C(sheetFragment.O0);
    bottomSheetBehavior.I = sheetFragment.N0;
    bottomSheetBehavior.B(0);
    SheetStateListener bottomSheetCallback = new SheetStateListener(sheetFragment);
    if (!bottomSheetBehavior.T.contains(bottomSheetCallback)) {
      bottomSheetBehavior.T.add(bottomSheetCallback);
    }
  }

}
