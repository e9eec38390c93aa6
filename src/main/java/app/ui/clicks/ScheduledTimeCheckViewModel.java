package app.ui.clicks;

import android.app.Application;

import app.ui.common.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import rocks.tommylee.apps.dailystoicism.repository.ScheduledTimeCheckRepository;

/**
 * Holds the scheduled-time repository. ShareClickListener calls initiateChecks on it, and
 * ToolbarClickListener calls getComponent on this view model.
 */
final public class ScheduledTimeCheckViewModel extends BaseViewModel
{
    public final ScheduledTimeCheckRepository scheduledTimeCheckRepository;


    public ScheduledTimeCheckViewModel( final Application app, final ScheduledTimeCheckRepository scheduledTimeCheckRepository )
    {
        super( app );

        Intrinsics.checkNotNullParameter( app, "app" );
        Intrinsics.checkNotNullParameter( scheduledTimeCheckRepository, "scheduledTimeCheckRepository" );

        this.scheduledTimeCheckRepository = scheduledTimeCheckRepository;
    }
}
