/*
 * Continuation state for BookmarkViewModel.sortBookmarkResults, keeping its last result,
 * suspension label, owner and filter across a suspension.
 */
package app.bookmark;

@wf.e(c = "rocks.tommylee.apps.dailystoicism.ui.bookmark.BookmarkViewModel", f = "BookmarkViewModel.kt", l = {53}, m = "sortBookmarkResults")
public final class SortResultsContinuation extends wf.c_2 {
    public Object result;
    public int label;
    public BookmarkViewModel owner;
    public BookmarkFilter filter;
    public final BookmarkViewModel viewModel;

    public SortResultsContinuation(kotlin.coroutines.d_2 continuation, BookmarkViewModel owner) {
        super(continuation);
        this.viewModel = owner;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this label as a resumption, so sortBookmarkResults re-enters
        // with this object instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        return BookmarkViewModel.sortBookmarkResults(this.viewModel, null, this);
    }
}
