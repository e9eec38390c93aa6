/*
 * Holds an image, two text views, an icon and a divider under a CoordinatorLayout root that
 * getRoot returns, plus a second field that exposes the icon.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ImageTextBinding implements androidx.viewbinding.ViewBinding {
    public final CoordinatorLayout rootView;

    public final ImageView image;

    public final AppCompatTextView firstText;

    public final AppCompatTextView secondText;

    public final AppCompatImageView icon;

    public final View divider;

    /** The author portrait ({@link #icon}) under the name the quote page reads. */
    public final AppCompatImageView quoteViewImage;

    public ImageTextBinding(CoordinatorLayout rootView, ImageView image, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatImageView icon, View divider) {
        this.rootView = rootView;
        this.image = image;
        this.firstText = firstText;
        this.secondText = secondText;
        this.icon = icon;
        this.divider = divider;
        // quoteViewImage is not a constructor argument; it takes the same object as icon, and
        // because both fields are final they stay the same reference.
        this.quoteViewImage = icon;
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
