package app.bookmark;

import rocks.tommylee.apps.dailystoicism.ui.bookmark.BookmarkFragment;

/**
 * Maps the chosen filter option to a query value for the view model.
 */
public final class SortOptionListener extends dg.i implements cg.p_2 {
    public final BookmarkFragment fragment;

    public SortOptionListener(BookmarkFragment bookmarkFragment) {
        super(2);
        this.fragment = bookmarkFragment;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        // The option object is checked but not otherwise used. Only the index decides.
        dg.h_2.f("option", (tc.a_2) obj2);
        // the first option filters by author, any other by length
        if (intValue == 0) {
            this.fragment.getViewModel().queryFlow.setValue(i7.a_2.w0);
        } else {
            this.fragment.getViewModel().queryFlow.setValue(i7.a_2.x0);
        }
        return sf.h_2.a;
    }
}
