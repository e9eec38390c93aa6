/*
 * A shared one-argument callback that casts its argument to a MaterialDialog, passes it to
 * Intrinsics.f, dismisses it and returns Unit.a.
 */
package rocks.tommylee.apps.dailystoicism.ui.setting;

import cg.Function1;

import com.afollestad.materialdialogs.MaterialDialog;

import dg.Intrinsics;
import dg.Lambda;

import sf.Unit;

public final class DialogDismisser extends Lambda implements Function1 {
    public static final DialogDismisser INSTANCE = new DialogDismisser();

    public DialogDismisser() {
        // The 1 matches the single argument that invoke takes.
        super(1);
    }

    @Override 
    public final Object invoke(Object materialDialog) {
        MaterialDialog dialog = (MaterialDialog) materialDialog;
        Intrinsics.f("it", dialog);
        dialog.dismiss();
        return Unit.a;
    }
}
