package ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.databinding.RequiredViews;

/**
 * View binding of banner: the strip under the home pager.
 */
public final class BannerBinding implements ViewBinding {
    public final ConstraintLayout root;

    public BannerBinding(ConstraintLayout root) {
        this.root = root;
    }

    public static BannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BannerBinding bind(View view) {
        return new BannerBinding((ConstraintLayout) view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
