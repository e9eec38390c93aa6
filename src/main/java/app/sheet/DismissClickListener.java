/*
 * Handles a click by kind. Kind 0 casts target to Sheet and calls h0(false, false). Any other kind
 * casts target to QuoteViewActivity, calls Z(), then resets its speak icon to false.
 */
package app.sheet;

import android.view.View;

import com.maxkeppeler.sheets.core.Sheet;

import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewActivity;

public final class DismissClickListener implements View.OnClickListener {

  public final int kind;
  public final Object target;

  public DismissClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      default:
        QuoteViewActivity activity = (QuoteViewActivity) this.target;
        int DEFAULT_FLAG = QuoteViewActivity.DEFAULT_FLAG;
        activity.Z();
        activity.updateSpeakIcon(false);
        break;
      case 0 :
        Sheet sheet = (Sheet) this.target;
        Sheet.Companion companion = Sheet.Companion;
        sheet.h0(false, false);
        break;
    }
  }

}
