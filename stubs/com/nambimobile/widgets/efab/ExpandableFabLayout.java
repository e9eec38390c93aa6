// Stand-in for the expandable-fab library (com.nambimobile.widgets.efab), not the real one. The
// layout holds one ExpandableFab at its bottom end and stacks its FabOptions above it, each with
// its Label to the left. Clicking the ExpandableFab opens or closes the options; clicking an option
// (or its label) runs the option's click listener and closes them. Only the portrait configuration
// exists here; it serves every orientation.
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.List;

public class ExpandableFabLayout extends CoordinatorLayout {
    private static final int MARGIN_DP = 16;
    private static final int FAB_DP = 56;
    private static final int OPTION_DP = 40;

    private final OrientationConfiguration portraitConfiguration = new OrientationConfiguration();
    private boolean open;

    public ExpandableFabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrientationConfiguration getPortraitConfiguration() {
        return portraitConfiguration;
    }

    public void close() {
        setOpen(false);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof ExpandableFab) {
            child.setOnClickListener(v -> setOpen(!open));
            place(child, MARGIN_DP, MARGIN_DP);
        } else if (child instanceof FabOption) {
            FabOption option = (FabOption) child;
            List<FabOption> options = portraitConfiguration.getFabOptions();
            int bottom = MARGIN_DP + FAB_DP + MARGIN_DP + options.size() * (OPTION_DP + MARGIN_DP);
            options.add(option);
            place(option, MARGIN_DP + (FAB_DP - OPTION_DP) / 2, bottom);
            super.addView(option.getLabel(), -1, generateDefaultLayoutParams());
            place(option.getLabel(), MARGIN_DP + (FAB_DP + OPTION_DP) / 2 + 8, bottom + 8);
            showOption(option);
        }
    }

    private void place(View view, int endDp, int bottomDp) {
        float density = getResources().getDisplayMetrics().density;
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        params.width = LayoutParams.WRAP_CONTENT;
        params.height = LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM | Gravity.END;
        params.setMarginEnd(Math.round(endDp * density));
        params.bottomMargin = Math.round(bottomDp * density);
        view.setLayoutParams(params);
    }

    private void setOpen(boolean open) {
        this.open = open;
        for (FabOption option : portraitConfiguration.getFabOptions()) {
            showOption(option);
        }
    }

    private void showOption(FabOption option) {
        option.setVisibility(open ? VISIBLE : GONE);
        CharSequence label = option.getLabel().getLabelText();
        option.getLabel().setVisibility(open && label != null && label.length() > 0 ? VISIBLE : GONE);
    }
}
