/*
 * Inflates or wraps the full-view activity layout and keeps direct references to its root, toolbar
 * and two floating buttons. Both inflate paths end in bind, which casts the root and looks up each
 * child by id. The fields are final, so they are set once and never change.
 */
package rocks.tommylee.apps.dailystoicism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import rocks.tommylee.apps.dailystoicism.R;

/**
 * View binding of activity_full_view (FullViewActivity): toolbar and the two buttons; the nav host
 * nav_host_fragment_content_full_view is looked up by its id.
 */
public final class ActivityFullViewBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final MaterialToolbar toolbar;

    public final FloatingActionButton fab;

    public final FloatingActionButton backFab;

    public ActivityFullViewBinding(CoordinatorLayout root, MaterialToolbar toolbar, FloatingActionButton fab, FloatingActionButton backFab) {
        this.root = root;
        this.toolbar = toolbar;
        this.fab = fab;
        this.backFab = backFab;
    }

    public static ActivityFullViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout params, then adds the view
     * itself when asked. parent must be non-null if attachToParent is true.
     */
    public static ActivityFullViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_full_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The root view must be a CoordinatorLayout, or the cast throws ClassCastException.
     */
    public static ActivityFullViewBinding bind(View view) {
        return new ActivityFullViewBinding((CoordinatorLayout) view,
                RequiredViews.find(view, R.id.toolbar),
                RequiredViews.find(view, R.id.fab),
                RequiredViews.find(view, R.id.back_fab));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
