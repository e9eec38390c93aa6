/*
 * Shared callback that dismisses the dialog it is given and returns the unit value. The argument
 * must be a MaterialDialog, or the cast throws ClassCastException.
 */
package app.alsano.cache;

import com.afollestad.materialdialogs.MaterialDialog;

import core.UnitValue;

import functions.AuthorCallback;

import lang.BaseLambda;

public final class DismissDialogAction extends BaseLambda implements AuthorCallback {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        MaterialDialog materialDialog = (MaterialDialog) object;
        materialDialog.dismiss();
        return UnitValue.INSTANCE;
    }
}
