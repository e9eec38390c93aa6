/*
 * Handles the upgrade button of a promotion dialog: it may record the click for the in-app
 * message, then in every case opens UpgradeActivity and dismisses the dialog. Recording needs a
 * non-null configuration and action and enabled data collection, and a null action URL counts as a
 * dismissal rather than a click.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import completions.FromActionCompletion;

import html.HtmlTextKt;

import inappmodel.DisplayCallbacks;

import lambdas.IndexedAction;

import messaging.DisplayCallbacksImpl;

import promotions.PromotionAction;
import promotions.UpgradeConfiguration;

import rocks.tommylee.apps.dailystoicism.ui.MainActivity;
import rocks.tommylee.apps.dailystoicism.ui.upgrade.UpgradeActivity;

import streams.CompletionStream;

import tasks.TaskSource;

public final class UpgradeDialogListener implements DialogInterface.OnClickListener {
   public final UpgradeConfiguration config;
   public final MainActivity activity;
   public final DisplayCallbacks callbacks;

   public UpgradeDialogListener(UpgradeConfiguration upgradeConfiguration, MainActivity activity, DisplayCallbacks callbacks) {
      this.config = upgradeConfiguration;
      this.activity = activity;
      this.callbacks = callbacks;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      UpgradeConfiguration upgradeConfiguration = this.config;
      MainActivity activity = this.activity;
      DisplayCallbacks callbacks = this.callbacks;
      int initial = MainActivity.INITIAL_VALUE;
      if (upgradeConfiguration != null) {
         PromotionAction externalPromotionAudience = upgradeConfiguration.action;
         if (externalPromotionAudience != null) {
            // The callbacks must be a DisplayCallbacksImpl, or this cast throws
            // ClassCastException.
            DisplayCallbacksImpl callbacks2 = (DisplayCallbacksImpl)callbacks;
            // The click is only logged while data collection is enabled
            if (callbacks2.dataCollection.isEnabled()) {
               if (externalPromotionAudience.actionUrl == null) {
                  callbacks2.messageDismissed();
               } else {
                  HtmlTextKt.logDebug();
                  IndexedAction clickAction = new IndexedAction(1, callbacks2, externalPromotionAudience);
                  CompletionStream completion = new FromActionCompletion(clickAction);
                  // The impression is logged before the click if it has not been yet;
                  // impressionLogged is static, so the check is shared by every callbacks
                  // instance.
                  if (!DisplayCallbacksImpl.impressionLogged) {
                     callbacks2.logImpression();
                  }
                  // The click completion is turned into a task, and its logging is attached on the
                  // background executor of the callbacks.
                  DisplayCallbacksImpl.attachLogging(completion.toTask(), callbacks2.executors.background);
               }
            } else {
               // With collection disabled, the click is reported as not taken, yet the upgrade
               // screen still opens below.
               callbacks2.logActionNotTaken("message click to metrics logger");
               new TaskSource<>();
            }
         }
      }

      // Reached whether or not anything was logged, including when the configuration or its action
      // is null.
      activity.startActivity(new Intent(activity, UpgradeActivity.class));
      dialog.dismiss();
   }
}
