/*
 * Bundles the views of a layout with floating buttons: two Groups, three FloatingActionButtons,
 * two images, three labels, a divider, an inner ConstraintLayout and two CoordinatorLayout
 * references. getRoot returns rootView. The constructor only stores references, so the binding has
 * no view logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabFooterBinding implements z1.a_2 {
    public final CoordinatorLayout rootView;

    public final Group firstGroup;

    public final Group secondGroup;

    public final FloatingActionButton primaryFab;

    public final ConstraintLayout contentLayout;

    public final FloatingActionButton secondaryFab;

    public final FloatingActionButton tertiaryFab;

    public final ImageView firstImage;

    public final ImageView secondImage;

    /**
     * A second CoordinatorLayout reference, separate from rootView; getRoot never returns this
     * one.
     */
    public final CoordinatorLayout coordinatorLayout;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    /**
     * Typed as plain View, so widget-specific methods need a cast.
     */
    public final View divider;

    /**
     * Many parameters share a type (three buttons, three labels, two groups, two images, two
     * coordinators), so a swapped argument compiles silently and binds the wrong view.
     */
    public FabFooterBinding(CoordinatorLayout rootView, Group firstGroup, Group secondGroup, FloatingActionButton primaryFab, ConstraintLayout contentLayout, FloatingActionButton secondaryFab, FloatingActionButton tertiaryFab, ImageView firstImage, ImageView secondImage, CoordinatorLayout coordinatorLayout, TextView firstLabel, TextView secondLabel, TextView thirdLabel, View divider) {
        this.rootView = rootView;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.primaryFab = primaryFab;
        this.contentLayout = contentLayout;
        this.secondaryFab = secondaryFab;
        this.tertiaryFab = tertiaryFab;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.coordinatorLayout = coordinatorLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.divider = divider;
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
