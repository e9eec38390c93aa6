/*
 * Dialog button handler that cancels the dialog, so its cancel listener runs.
 */
package libraryui;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
