/*
 * Click handler that cancels its dialog whichever button is pressed.
 */
package app.listeners;

import android.content.DialogInterface;

import rocks.tommylee.apps.dailystoicism.ui.MainActivity;
import rocks.tommylee.apps.dailystoicism.ui.library.book.BookFragment;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
   public final int type;

   public CancelDialogListener(int type) {
      this.type = type;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Type 0 and every other type end the same way, by cancelling the dialog; the branches
      // differ only in which static field they read first.
      switch(this.type) {
      case 0:
         int initial = MainActivity.INITIAL_VALUE;
         dialog.cancel();
         break;
      default:
         BookFragment.Companion companion = BookFragment.Companion;
         dialog.cancel();
      }

   }
}
