/*
 * Fills in the object passed to j with a title, an HTML message and a take-care text paired with
 * VigilanceDismissAction. It also adds an icon paired with VigilanceReferenceAction and image
 * options built from the ImageReference. The options carry imageRes and the shared
 * RequestSetupConfigurator and ImageViewSetup callbacks.
 */
package app.dialogs;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import androidx.navigation.o_2;

import app.repository.tasks.ImageReference;

import rocks.tommylee.apps.dailystoicism.R;

public final class VigilanceDialogBuilder extends dg.i implements cg.l_2 {
    public final Context context;
    public final ImageReference imageReference;

    public VigilanceDialogBuilder(Context context, ImageReference imageReference) {
        super(1);
        this.context = context;
        this.imageReference = imageReference;
    }

    @Override
    public final Object j(Object obj) {
        bl.a_2 sheet = (bl.a_2) obj;
        dg.h_2.f("$this$show", sheet);
        // The message is parsed from HTML in the string resource, so the resource may contain
        // tags. It goes to j1, while the promotion builder puts its plain content in i1.
        Spanned spannedFromHtml = Html.fromHtml(this.context.getString(R.string.dialog_vigilance_message), 0);
        o_2.g("style", 1);
        sheet.L0 = 1;

        int iDialogVigilanceTitle = R.string.dialog_vigilance_title;
        sheet.e1 = sheet.o0().getString(iDialogVigilanceTitle);

        dg.h_2.e("message", spannedFromHtml);
        sheet.j1 = spannedFromHtml;

        cg.a_2 function0 = new VigilanceDismissAction(sheet);
        int iDialogControlTakeCare = R.string.dialog_control_take_care;
        sheet.f1 = sheet.o0().getString(iDialogControlTakeCare);
        sheet.T0 = function0;

        o_2.g("positiveButtonStyle", 3);
        sheet.Y0 = 3;
        // W0 is false here, where the promotion builder sets it true; the other values in this
        // block match that builder.
        sheet.W0 = false;
        sheet.X0 = true;
        o_2.g("topStyle", 1);
        sheet.V0 = 1;

        int iMnIcImageReference = R.drawable.mn_ic_image_reference;
        pc.a_2 sheetState = new pc.a_2(iMnIcImageReference);
        cg.a_2 reference = new VigilanceReferenceAction(sheet, this.imageReference);
        sheet.s0(sheetState, reference);

        int i = this.imageReference.imageRes;
        pc.b_2 options = new pc.b_2();
        options.b = i;
        options.c = RequestSetupConfigurator.instance;
        options.a_5 = ImageViewSetup.instance;
        // Z0 is set true only after a1 holds the options.
        sheet.a1 = options;
        sheet.Z0 = true;

        return sf.h_2.a;
    }
}
