/*
 * Holds an optional peek height and dismiss callback, null until set.
 */
package app.sheet;

public final class SheetState {

  public Integer peekHeight;

  public cg.a_2<sf.h_2> onDismiss;

  public SheetState() {}

  public SheetState(int peekHeight) {
    this();
    this.peekHeight = peekHeight;
  }
}
