/*
 * Cancel listener for a dialog that ignores the cancel event entirely.
 */
package libraryui;

import android.content.DialogInterface;

public final class LibraryCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
