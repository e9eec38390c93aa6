/*
 * Ignores the clicked view and asks NotificationScheduler to check for a stale schedule, always
 * passing 6.
 */
package app.ui.clicks;

import android.view.View;

import app.notification.NotificationScheduler;

import rocks.tommylee.apps.dailystoicism.ui.debug.DebugActivity;

final public class DebugClickListener implements View.OnClickListener
{
    @Override
    public void onClick( final View v )
    {
        final int DEFAULT_VALUE = DebugActivity.DEFAULT_VALUE;
        NotificationScheduler.checkStaleSchedule( 6 );
    }
}
