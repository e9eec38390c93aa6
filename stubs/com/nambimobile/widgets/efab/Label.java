// Stand-in for the expandable-fab library (com.nambimobile.widgets.efab), not the real one: the
// text shown beside a FabOption while the options are open (a plain light box with dark text).
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.graphics.Color;

import androidx.appcompat.widget.AppCompatTextView;

public class Label extends AppCompatTextView {
    public Label(Context context) {
        super(context);
        int padding = Math.round(6 * context.getResources().getDisplayMetrics().density);
        setPadding(padding * 2, padding, padding * 2, padding);
        setBackgroundColor(Color.rgb(238, 238, 238));
        setTextColor(Color.rgb(33, 33, 33));
        setVisibility(GONE);
    }

    public CharSequence getLabelText() {
        return getText();
    }

    public void setLabelText(CharSequence text) {
        setText(text);
    }
}
