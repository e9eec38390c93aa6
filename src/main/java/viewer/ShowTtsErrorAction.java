/*
 * Reports a text-to-speech failure by showing a short snackbar with the error text on the screen's
 * root layout and then calling updateSpeakIcon with false.
 */
package viewer;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import rocks.tommylee.apps.dailystoicism.ui.library.viewer.ReadViewerActivity;

import databinding.ReadViewerBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowTtsErrorAction extends Lambda implements Function1 {
  public final ReadViewerActivity activity;

  public ShowTtsErrorAction(ReadViewerActivity activity) {
    super(1);
    this.activity = activity;
  }

    public final Object invoke(Object message) {
      ReadViewerActivity activity = this.activity;
    ReadViewerBinding binding = activity.binding;
      CoordinatorLayout layout = (CoordinatorLayout) binding.rootLayout;
      // -1 is Snackbar.LENGTH_SHORT; the message argument is ignored in favour of the fixed string
      // resource.
      Snackbar.make(layout, activity.getString(rocks.tommylee.apps.dailystoicism.R.string.tts_error_msg), -1).show();
      this.activity.updateSpeakIcon(false);
      return Unit.INSTANCE;
  }
}
