/*
 * Binds the full-view fragment layout: a scroll view, the quote text and the author line under a
 * ConstraintLayout root. The quote view is held as AppCompatTextView, so callers reach only that
 * type's members without a cast. Both inflate methods end in bind, which resolves every view at
 * once.
 */
package rocks.tommylee.apps.dailystoicism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rocks.tommylee.apps.dailystoicism.R;

/**
 * View binding of fragment_full_view (FullViewFragment). secretQuoteTextview is the SecretTextView of
 * the layout, typed by its base class AppCompatTextView.
 */
public final class FragmentFullViewBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ScrollView scrollview;

    public final AppCompatTextView secretQuoteTextview;

    public final TextView quoteAuthor;

    public FragmentFullViewBinding(ConstraintLayout root, ScrollView scrollview, AppCompatTextView secretQuoteTextview, TextView quoteAuthor) {
        this.root = root;
        this.scrollview = scrollview;
        this.secretQuoteTextview = secretQuoteTextview;
        this.quoteAuthor = quoteAuthor;
    }

    public static FragmentFullViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns a binding whose root is the inflated layout, not parent, since attachToRoot is
     * false. With attachToParent true, the root is then appended as parent's last child.
     */
    public static FragmentFullViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_full_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Casts the root to ConstraintLayout and resolves scrollview, secret_quote_textview and
     * quote_author by id.
     */
    public static FragmentFullViewBinding bind(View view) {
        return new FragmentFullViewBinding((ConstraintLayout) view,
                RequiredViews.find(view, R.id.scrollview),
                RequiredViews.find(view, R.id.secret_quote_textview),
                RequiredViews.find(view, R.id.quote_author));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
