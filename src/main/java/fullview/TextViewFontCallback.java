/*
 * Once a font has been retrieved, applies it to the fragment's first text view and sizes that view
 * from the secondary font definition. A failed retrieval is handed to a shared failure handler.
 */
package fullview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import common.CommonUtils;

import compat.CompatCallback;

import intrinsics.Checks;

import rocks.tommylee.apps.dailystoicism.ui.fullscreen.FullViewFragment;

public final class TextViewFontCallback extends CompatCallback {
  public final FullViewFragment fragment;
  public final FontStyles styles;

  public TextViewFontCallback(FullViewFragment fullViewFragment, FontStyles fontStyles) {
    this.fragment = fullViewFragment;
    this.styles = fontStyles;
  }

  @Override
  public final void onFontRetrievalFailed(int reason) {
    // The reason code is not used; every failure is handled the same way.
    CommonUtils.handleFontLoadFailure(fragment);
  }

  @Override
  public final void onFontRetrieved(Typeface typeface) {
    Checks.checkParameter("typeface", typeface);
    // The binding is checked before each read, so the fragment's views must still exist when the
    // font arrives.
    Checks.checkNotNull(fragment.binding);
    TextView textView = (TextView) fragment.binding.first;
    textView.setTypeface(typeface);
    Checks.checkNotNull(fragment.binding);
    textView = (TextView) fragment.binding.first;
    float f2 = styles.secondary.fontSize;
    // Without a context the display metrics stay null, and the conversion below receives null.
    Context context = fragment.getContext();
    DisplayMetrics displayMetrics = null;
    if (context != null) {
      Resources resources = context.getResources();
      if (resources != null) {
        displayMetrics = resources.getDisplayMetrics();
      }
    }
    // Unit 0 is pixels for applyDimension, so the secondary size passes through unchanged.
    textView.setTextSize(TypedValue.applyDimension(0, f2, displayMetrics));
  }
}
