/*
 * Sets up a MaterialButton from a style resource, then reads two optional values from its styled
 * attributes: a font resource at index 5 of b0.d0 and letter spacing at index 6. A value of 0
 * means unset, so the inherited typeface or spacing is kept.
 */
package app.ui;

import app.browser.shared.b0;

import android.content.Context;
import android.content.res.TypedArray;

import com.google.android.material.button.MaterialButton;

import f0.d_2;

public final class StyledButton extends MaterialButton {
    public StyledButton(Context context, int defStyleRes) {
        super(context, null, defStyleRes);
        TypedArray typedArray = context.obtainStyledAttributes(null, b0.d0, defStyleRes, 0);
        Integer fontResId = typedArray.getResourceId(5, 0);
        if(!(((int)fontResId) != 0)) {
            fontResId = null;
        }
        if(fontResId != null) {
            this.setTypeface(d_2.a(context, ((int)fontResId)));
        }
        Float letterSpacing = typedArray.getFloat(6, 0.0f);
        if(((float)letterSpacing) == 0.0f) {
            letterSpacing = null;
        }
        if(letterSpacing != null) {
            this.setLetterSpacing(((float)letterSpacing));
        }
        // recycle hands the TypedArray back for reuse, so it must come after both reads, and the
        // array must not be used afterwards.
        typedArray.recycle();
    }
}
