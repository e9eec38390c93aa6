/*
 * Gives the splash activity typed access to its ConstraintLayout root, progress bar and loading
 * text. The one-argument inflate delegates to the three-argument form, and both end in bind, which
 * builds the binding from a view already inflated.
 */
package rocks.tommylee.apps.dailystoicism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rocks.tommylee.apps.dailystoicism.R;

/** View binding of activity_splash (SplashActivity): the progress bar and the loading text. */
public final class ActivitySplashBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ProgressBar splashProgress;

    public final TextView textLoading;

    public ActivitySplashBinding(ConstraintLayout root, ProgressBar splashProgress, TextView textLoading) {
        this.root = root;
        this.splashProgress = splashProgress;
        this.textLoading = textLoading;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false, so the inflater returns the layout's own root rather than parent. The
     * binding adds that root to parent only when attachToParent is true.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The root must be a ConstraintLayout for the cast to hold.
     */
    public static ActivitySplashBinding bind(View view) {
        return new ActivitySplashBinding((ConstraintLayout) view, RequiredViews.find(view, R.id.splash_progress),
                RequiredViews.find(view, R.id.text_loading));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
