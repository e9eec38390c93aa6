package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
