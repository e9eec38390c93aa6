/*
 * Once a font has been retrieved, applies it to the fragment's secret text view and sizes that
 * view from the primary font definition. A failed retrieval is handed to a shared failure handler.
 */
package fullview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import common.CommonUtils;

import compat.CompatCallback;

import intrinsics.Checks;

import rocks.tommylee.apps.dailystoicism.ui.fullscreen.FullViewFragment;
import rocks.tommylee.apps.maruneko.component.secretText.SecretTextView;

public final class SecretTextFontCallback extends CompatCallback {
  public final FullViewFragment fragment;
  public final FontStyles styles;

  public SecretTextFontCallback(FullViewFragment fullViewFragment, FontStyles fontStyles) {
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
    SecretTextView secretText = (SecretTextView) fragment.binding.fourth;
    secretText.setTypeface(typeface);
    Checks.checkNotNull(fragment.binding);
    secretText = (SecretTextView) fragment.binding.fourth;
    float f2 = styles.primary.fontSize;
    // Without a context the display metrics stay null, and the conversion below receives null.
    Context context = fragment.getContext();
    DisplayMetrics displayMetrics = null;
    if (context != null) {
      Resources resources = context.getResources();
      if (resources != null) {
        displayMetrics = resources.getDisplayMetrics();
      }
    }
    // Unit 0 is pixels for applyDimension, so the stored size passes through unchanged before
    // setTextSize.
    secretText.setTextSize(TypedValue.applyDimension(0, f2, displayMetrics));
  }
}
