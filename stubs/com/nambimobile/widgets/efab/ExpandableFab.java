// Stand-in for the expandable-fab library (com.nambimobile.widgets.efab), not the real one: the
// floating action button that opens and closes the options of its ExpandableFabLayout. It shows
// the platform's plain "add" icon.
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ExpandableFab extends FloatingActionButton {
    public ExpandableFab(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getDrawable() == null) {
            setImageResource(android.R.drawable.ic_input_add);
        }
    }
}
