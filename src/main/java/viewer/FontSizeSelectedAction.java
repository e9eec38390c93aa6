/*
 * Handles the chosen font-size option: it turns the option index into a text size, saves that size
 * in shared preferences and recreates the reading activity.
 */
package viewer;

import android.content.SharedPreferences;

import rocks.tommylee.apps.dailystoicism.ui.library.viewer.ReadViewerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FontSizeSelectedAction extends Lambda implements Function2 {
  // Maps the chosen option index to a font size, stores it and reloads the screen.
  public final Object invoke(Object index, Object option) {
    int selected = ((Number) index).intValue();
    float fontSize;
    // Index 0 gives 16, 1 gives 18 and 2 gives 22, and any other index falls back to 16; e.g.
    // picking the third option stores 22.0. The option argument itself is not used.
    if (selected != 0) {
      if (selected != 1) {
        if (selected != 2) {
          fontSize = 16.0F;
        } else {
          fontSize = 22.0F;
        }
      } else {
        fontSize = 18.0F;
      }
    } else {
      fontSize = 16.0F;
    }

    SharedPreferences.Editor editor = this.activity.getSharedPreferenceRepository().preferences.edit();
    editor.putFloat("PREFERENCE_FONT_SIZE_KEY", fontSize);
    // apply updates the in-memory value at once and writes to disk in the background, so recreate
    // can follow without waiting.
    editor.apply();
    this.activity.recreate();
    return Unit.INSTANCE;
  }

  public final ReadViewerActivity activity;

  public FontSizeSelectedAction(ReadViewerActivity activity) {
    super(2);
    this.activity = activity;
  }
}
