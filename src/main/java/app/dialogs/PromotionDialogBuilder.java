/*
 * Fills in the object passed to j, held as sheet, with title, content and choice texts from string
 * resources. It pairs the yes text with PromotionOpenAction, the nope text with
 * PromotionDismissAction, and a share icon with PromotionOpenSecondAction. It returns sf.h_2.a.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;

import androidx.navigation.o_2;

import rocks.tommylee.apps.dailystoicism.R;

public final class PromotionDialogBuilder extends dg.i implements cg.l_2 {
    public final Context context;

    public PromotionDialogBuilder(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object j(Object obj) {
        bl.a_2 sheet = (bl.a_2) obj;
        dg.h_2.f("$this$show", sheet);
        o_2.g("style", 1);
        sheet.L0 = 1;

        int iPromotionAppTitle = R.string.promotion_app_title;
        // Texts are resolved through sheet.o0(), while the open actions read the package name from
        // the context captured in this builder.
        sheet.e1 = sheet.o0().getString(iPromotionAppTitle);

        int iPromotionAppContent = R.string.promotion_app_content;
        String string = sheet.o0().getString(iPromotionAppContent);
        dg.h_2.e("windowContext.getString(titleRes)", string);
        sheet.i1 = string;

        PromotionOpenAction promotionOpenAction = new PromotionOpenAction(sheet, this.context);
        int iPromotionAppYes = R.string.promotion_app_yes;
        sheet.f1 = sheet.o0().getString(iPromotionAppYes);
        sheet.T0 = promotionOpenAction;

        cg.a_2 function0 = new PromotionDismissAction(sheet);
        int iPromotionAppNope = R.string.promotion_app_nope;
        sheet.g1 = sheet.o0().getString(iPromotionAppNope);
        sheet.U0 = function0;

        sheet.z0 = true;
        Dialog dialog = sheet.E0;
        // E0 may still be null; then only z0 is set and setCancelable is skipped.
        if (dialog != null) {
            dialog.setCancelable(true);
        }
        o_2.g("positiveButtonStyle", 3);
        sheet.Y0 = 3;
        sheet.W0 = true;
        sheet.X0 = true;
        o_2.g("topStyle", 1);
        sheet.V0 = 1;

        int iMnIcShareRounded24dp = R.drawable.mn_ic_share_rounded_24dp;
        cg.a_2 openSecondAction = new PromotionOpenSecondAction(sheet, this.context);
        // PromotionOpenSecondAction has the same body as PromotionOpenAction, so the icon and the
        // yes text lead to the same call.
        sheet.s0(new pc.a_2(iMnIcShareRounded24dp), openSecondAction);

        return sf.h_2.a;
    }
}
