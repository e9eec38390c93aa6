/*
 * When an in-app message dialog is cancelled, passes that on to the display callbacks as a
 * dismissal.
 */
package app.listeners;

import android.content.DialogInterface;

import inappmodel.DisplayCallbacks;

import messaging.DisplayCallbacksImpl;

import rocks.tommylee.apps.dailystoicism.ui.MainActivity;

public final class CallbackCancelListener implements DialogInterface.OnCancelListener {
   public final DisplayCallbacks callbacks;

   public CallbackCancelListener(DisplayCallbacks callbacks) {
      this.callbacks = callbacks;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      DisplayCallbacks callbacks = this.callbacks;
      int initial = MainActivity.INITIAL_VALUE;
      // The callbacks given to the constructor must be a DisplayCallbacksImpl; any other
      // implementation throws ClassCastException here.
      DisplayCallbacksImpl callbacks2 = (DisplayCallbacksImpl)callbacks;
      callbacks2.messageDismissed();
   }
}
