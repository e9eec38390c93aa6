/*
 * Receives the index and option chosen in the filter sheet and pushes the matching filter constant
 * into the bookmark view model's queryFlow.
 */
package app.bookmark;

import com.maxkeppeler.sheets.options.Option;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rocks.tommylee.apps.dailystoicism.ui.bookmark.BookmarkFragment;

public final class SortOptionListener extends Lambda<Unit> implements Function2<Integer, Option, Unit> {
    public final BookmarkFragment fragment;

    public SortOptionListener(BookmarkFragment bookmarkFragment) {
        super(2);
        this.fragment = bookmarkFragment;
    }

    @Override
    public final Unit invoke(Integer obj, Option obj2) {
        // The index arrives boxed, so a null index fails here when unboxed.
        int intValue = ((Number) obj).intValue();
        Intrinsics.checkNotNullParameter(obj2, "option");
        // the first option filters by author, any other by length
        if (intValue == 0) {
            this.fragment.getViewModel().queryFlow.setValue(BookmarkViewModel.SORT_FILTER_PRIMARY);
        } else {
            this.fragment.getViewModel().queryFlow.setValue(BookmarkViewModel.SORT_FILTER_SECONDARY);
        }
        return Unit.INSTANCE;
    }
}
