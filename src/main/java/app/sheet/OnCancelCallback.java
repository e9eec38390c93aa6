/*
 * Cancel action for a sheet: runs sheet.T0 when set, then calls sheet.h0(false, false) whether or
 * not a callback ran.
 */
package app.sheet;

import com.maxkeppeler.sheets.core.Sheet;

public final class OnCancelCallback extends dg.i implements cg.a_2 {

  public final Sheet sheet;

  public OnCancelCallback(Sheet sheet) {
    super(0);
    this.sheet = sheet;
  }

  @Override
  public final Object c() {
    cg.a_2<sf.h_2> callback = sheet.T0;

    if (callback != null) {
      callback.c();
    }
    sheet.h0(false, false);
    return sf.h_2.a;
  }
}
