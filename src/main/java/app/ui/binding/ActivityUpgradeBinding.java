/*
 * Holds four views of the upgrade screen in final fields that the constructor sets once. getRoot
 * returns the ConstraintLayout that a ViewBinding user attaches as content.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * View binding of activity_upgrade (UpgradeActivity builds it): the banner, the purchase button and
 * the thanks note.
 */
public final class ActivityUpgradeBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView bannerImageView;

    public final ExtendedFloatingActionButton goProButton;

    public final MaterialButton upgradeThanksIndicator;

    /**
     * This class offers no bind or inflate helper, so the caller must look up each view and pass
     * them in this order. Nothing here checks that the four views come from the same layout.
     */
    public ActivityUpgradeBinding(ConstraintLayout root, ImageView bannerImageView, ExtendedFloatingActionButton goProButton, MaterialButton upgradeThanksIndicator) {
        this.root = root;
        this.bannerImageView = bannerImageView;
        this.goProButton = goProButton;
        this.upgradeThanksIndicator = upgradeThanksIndicator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
