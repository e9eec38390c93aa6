/*
 * Same structure as ConstraintRecyclerSwitchAltBinding but implementing ViewBinding: a
 * ConstraintLayout, a RecyclerView and a variant number. Both switch branches of getRootLayout
 * return layout, and getRoot passes that through, so any variant yields the same root.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

// One binding class shared by several layouts; variant tells which one it was made for.
public final class ConstraintRecyclerSwitchBinding implements androidx.viewbinding.ViewBinding {
    public final int variant;

    public final ConstraintLayout layout;

    public final RecyclerView recyclerView;

    /**
     * Any int is accepted as variant; values other than 0 take the default branch, which returns
     * the same layout.
     */
    public ConstraintRecyclerSwitchBinding(ConstraintLayout layout, RecyclerView recyclerView, int variant) {
        this.variant = variant;
        this.layout = layout;
        this.recyclerView = recyclerView;
    }

    public final ConstraintLayout getRootLayout() {
        switch (variant) {
            case 0:
                return layout;
            default:
                return layout;
        }
    }

    @Override // ViewBinding
    public final View getRoot() {
        switch (variant) {
            case 0:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }
}
