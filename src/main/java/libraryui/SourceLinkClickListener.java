/*
 * Dialog button handler that opens the shown painting's source link through Links.openUrl, using
 * the library activity, and then dismisses the dialog.
 */
package libraryui;

import android.content.DialogInterface;

import rocks.tommylee.apps.dailystoicism.ui.library.LibraryActivity;

import app.ui.model.ImageUiModel;

import util.Links;

public final class SourceLinkClickListener implements DialogInterface.OnClickListener {
    public final LibraryActivity activity;
    public final ImageUiModel image;

    public SourceLinkClickListener(LibraryActivity libraryActivity, ImageUiModel imageUiModel) {
        this.activity = libraryActivity;
        this.image = imageUiModel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LibraryActivity libraryActivity = this.activity;
        ImageUiModel imageUiModel = this.image;
        // imageSource is read at click time, and the image is dereferenced here, so it must be
        // non-null.
        Links.openUrl(libraryActivity, imageUiModel.imageSource);
        // The dialog is dismissed rather than cancelled, so a cancel listener on it does not fire.
        dialogInterface.dismiss();
    }
}
