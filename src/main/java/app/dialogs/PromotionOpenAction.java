/*
 * A no-argument action that reads promotion_app_package_name and passes it, with the sheet's o0()
 * context, to a5.e.c0.
 */
package app.dialogs;

import android.content.Context;

import rocks.tommylee.apps.dailystoicism.R;

public final class PromotionOpenAction extends dg.i implements cg.a_2 {
    public final bl.a_2 sheet;
    public final Context context;

    public PromotionOpenAction(bl.a_2 sheet, Context context) {
        super(0);
        this.sheet = sheet;
        this.context = context;
    }

    @Override
    public final Object c() {
        Context sheetContext = this.sheet.o0();
        // The string comes from the builder's context, not the sheet's.
        String string = this.context.getString(R.string.promotion_app_package_name);
        dg.h_2.e("context.getString(R.stri\u2026omotion_app_package_name)", string);
        a5.e.c0(sheetContext, string);
        return sf.h_2.a;
    }
}
