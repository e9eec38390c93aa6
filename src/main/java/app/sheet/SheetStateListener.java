/*
 * Bottom-sheet callback that calls sheetFragment.g0() each time the sheet reaches STATE_COLLAPSED;
 * slide offsets are ignored. SheetLayoutListener registers it.
 */
package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.maxkeppeler.sheets.core.SheetFragment;

public final class SheetStateListener extends BottomSheetBehavior.BottomSheetCallback {

  public final SheetFragment sheetFragment;

  public SheetStateListener(SheetFragment sheetFragment) {
    this.sheetFragment = sheetFragment;
  }

  @Override
  public void onStateChanged(View view, int newState) {
    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
      sheetFragment.g0();
    }
  }

  @Override
  public void onSlide(View bottomSheet, float slideOffset) {}

}
