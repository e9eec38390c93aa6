package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.databinding.RequiredViews;

/**
 * View binding of faq_fragment (FaqFragment): the question list.
 */
public final class FaqFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final RecyclerView mnFaqRecycler;

    /** The number the caller passes with the views; nothing reads it. */
    public final int variant;

    public FaqFragmentBinding(ConstraintLayout root, RecyclerView mnFaqRecycler, int variant) {
        this.root = root;
        this.mnFaqRecycler = mnFaqRecycler;
        this.variant = variant;
    }

    public static FaqFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FaqFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.faq_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FaqFragmentBinding bind(View view) {
        return new FaqFragmentBinding((ConstraintLayout) view,
                RequiredViews.find(view, R.id.mn_faq_recycler),
                1);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
