package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.databinding.RequiredViews;

/**
 * View binding of fragment_debug (DebugFragment): the debug item list.
 */
public final class SingleChildBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final RecyclerView child;

    /** The number the caller passes with the views; nothing reads it. */
    public final int variant;

    public SingleChildBinding(CoordinatorLayout root, RecyclerView child, int variant) {
        this.root = root;
        this.child = child;
        this.variant = variant;
    }

    public static SingleChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SingleChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_debug, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SingleChildBinding bind(View view) {
        return new SingleChildBinding((CoordinatorLayout) view, RequiredViews.find(view, R.id.debug_rv), 3);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
