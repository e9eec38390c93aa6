/*
 * Reports billing connection results, delivered through an androidx Observer, to the activity's
 * crash reporter as non-fatal errors. Each Event is consumed once: onChanged marks it handled, and
 * only the first delivery yields its content, so a repeat delivery to a new observer logs nothing.
 */
package app.listeners;

import java.util.Arrays;
import androidx.lifecycle.Observer;

import billing.BillingOutcome;

import event.Event;

import rocks.tommylee.apps.dailystoicism.analytic.CrashlyticsManager;
import rocks.tommylee.apps.dailystoicism.ui.MainActivity;

public final class BillingResultObserver<T> implements Observer {
   public final MainActivity activity;

   public BillingResultObserver(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      Event event = (Event)value;
      if (event != null) {
         Object content;
         // The event's content is handed out only once
         if (event.handled) {
            content = null;
         } else {
            event.handled = true;
            content = event.content;
         }

         // Content is null either when the payload is null or when the event was already consumed;
         // in both cases nothing is logged.
         if (content != null) {
            BillingOutcome billingResult = (BillingOutcome)content;
            ((CrashlyticsManager)this.activity.crashlyticsManager.getValue())
            .logNonFatal(new RuntimeException("Billing connection result issue"), 
            	Arrays.asList(
            		"Error Code: " + 
            		billingResult.responseCode, 
            		"Debug message: " + 
            		billingResult.debugMessage));
         }
      }

   }
}
