/*
 * Close action for a sheet: runs sheet.U0 when set, then calls sheet.h0(false, false) whether or
 * not a callback ran.
 */
package app.sheet;

import com.maxkeppeler.sheets.core.Sheet;

public final class OnCloseCallback extends dg.i implements cg.a_2 {

  public final Sheet sheet;

  public OnCloseCallback(Sheet sheet) {
    super(0);
    this.sheet = sheet;
  }

  @Override
  public final Object c() {
    cg.a_2<sf.h_2> callback = sheet.U0;

    if (callback != null) {
      callback.c();
    }
    sheet.h0(false, false);
    return sf.h_2.a;
  }
}
