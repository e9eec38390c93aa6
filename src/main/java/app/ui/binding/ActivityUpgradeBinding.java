package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.databinding.RequiredViews;

/**
 * View binding of activity_upgrade (UpgradeActivity): the banner, the purchase button and the thanks
 * note. The other views of the layout are only checked to exist.
 */
public final class ActivityUpgradeBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView bannerImageView;

    public final ExtendedFloatingActionButton goProButton;

    public final MaterialButton upgradeThanksIndicator;

    public ActivityUpgradeBinding(ConstraintLayout root, ImageView bannerImageView, ExtendedFloatingActionButton goProButton, MaterialButton upgradeThanksIndicator) {
        this.root = root;
        this.bannerImageView = bannerImageView;
        this.goProButton = goProButton;
        this.upgradeThanksIndicator = upgradeThanksIndicator;
    }

    public static ActivityUpgradeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityUpgradeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_upgrade, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityUpgradeBinding bind(View view) {
        return new ActivityUpgradeBinding((ConstraintLayout) view,
                RequiredViews.find(view, R.id.banner_image_view),
                RequiredViews.find(view, R.id.go_pro_button),
                RequiredViews.find(view, R.id.upgrade_thanks_indicator));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
