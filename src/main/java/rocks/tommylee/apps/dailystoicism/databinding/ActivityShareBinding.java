/*
 * Binds the share activity layout: a FrameLayout root holding the card layout and its three text
 * views, which ShareActivity fills before the capture. There is only the parentless inflate, so
 * the root is never attached here and gets no layout params from a parent. Callers attach it
 * themselves, as ShareActivity does through setContentView.
 */
package rocks.tommylee.apps.dailystoicism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import rocks.tommylee.apps.dailystoicism.R;

/** View binding of activity_share (ShareActivity): the captured card with quote, author and watermark. */
public final class ActivityShareBinding implements ViewBinding {
    public final FrameLayout root;

    public final LinearLayout shareMainLayout;

    public final TextView shareQuoteText;

    public final TextView shareAuthorText;

    public final TextView shareWatermarkText;

    public ActivityShareBinding(FrameLayout root, LinearLayout shareMainLayout, TextView shareQuoteText,
            TextView shareAuthorText, TextView shareWatermarkText) {
        this.root = root;
        this.shareMainLayout = shareMainLayout;
        this.shareQuoteText = shareQuoteText;
        this.shareAuthorText = shareAuthorText;
        this.shareWatermarkText = shareWatermarkText;
    }

    public static ActivityShareBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_share, null, false));
    }

    /**
     * Finds the four children by id; a layout root of any type other than FrameLayout throws
     * ClassCastException.
     */
    public static ActivityShareBinding bind(View view) {
        return new ActivityShareBinding((FrameLayout) view, RequiredViews.find(view, R.id.share_main_layout),
                RequiredViews.find(view, R.id.share_quote_text), RequiredViews.find(view, R.id.share_author_text),
                RequiredViews.find(view, R.id.share_watermark_text));
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
