// Stand-in for the expandable-fab library (com.nambimobile.widgets.efab), not the real one: one
// small option button of an ExpandableFabLayout, with its Label. A click runs the listener set with
// setOnClickListener, then closes the layout's options.
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewParent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabOption extends FloatingActionButton {
    private final Label label;
    private boolean fabOptionEnabled = true;

    public FabOption(Context context) {
        this(context, null);
    }

    public FabOption(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSize(SIZE_MINI);
        label = new Label(context);
        label.setOnClickListener(v -> performClick());
        setOnClickListener(null);
    }

    public Label getLabel() {
        return label;
    }

    public void setFabOptionIcon(Drawable icon) {
        setImageDrawable(icon);
    }

    public boolean getFabOptionEnabled() {
        return fabOptionEnabled;
    }

    /** A disabled option stays shown, dimmed, and ignores clicks. */
    public void setFabOptionEnabled(boolean enabled) {
        fabOptionEnabled = enabled;
        setEnabled(enabled);
        label.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.4f);
        label.setAlpha(enabled ? 1f : 0.4f);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            ViewParent parent = getParent();
            if (parent instanceof ExpandableFabLayout) {
                ((ExpandableFabLayout) parent).close();
            }
        });
    }
}
