/*
 * A no-argument action that calls h0(false, false) on the sheet it was built with, then returns
 * sf.h_2.a.
 */
package app.dialogs;

public final class PromotionDismissAction extends dg.i implements cg.a_2 {
    public final bl.a_2 sheet;

    public PromotionDismissAction(bl.a_2 sheet) {
        super(0);
        this.sheet = sheet;
    }

    @Override
    public final Object c() {
        this.sheet.h0(false, false);
        return sf.h_2.a;
    }
}
