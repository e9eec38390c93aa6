/*
 * Runs as a zero-argument callback that calls the reading activity's updateSpeakIcon with false;
 * StartLoadingAction does the same with true.
 */
package viewer;

import rocks.tommylee.apps.dailystoicism.ui.library.viewer.ReadViewerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StopLoadingAction extends Lambda implements Function0 {
  public final Object invoke() {
    ReadViewerActivity activity = this.activity;
    activity.updateSpeakIcon(false);
    return Unit.INSTANCE;
  }

  public final ReadViewerActivity activity;

  public StopLoadingAction(ReadViewerActivity activity) {
    super(0);
    this.activity = activity;
  }
}
