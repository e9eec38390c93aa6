/*
 * Builder lambda, invoked with an options sheet as receiver, that offers the bookmark fragment two
 * filters. It sets a horizontal grid layout, a localized title and the two options. It then
 * registers a SortOptionListener on the same fragment, so the chosen index reaches the bookmark
 * view model's query.
 */
package app.bookmark;

import com.maxkeppeler.sheets.options.DisplayMode;
import com.maxkeppeler.sheets.options.Option;
import com.maxkeppeler.sheets.options.OptionsSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.ui.bookmark.BookmarkFragment;

public final class FilterSheetBuilder extends Lambda<Unit> implements Function1<OptionsSheet, Unit> {
    public final BookmarkFragment fragment;

    public FilterSheetBuilder(BookmarkFragment bookmarkFragment) {
        super(1);
        this.fragment = bookmarkFragment;
    }

    @Override
    public final Unit invoke(OptionsSheet obj) {
        OptionsSheet optionsSheet = obj;
        Intrinsics.checkNotNullParameter(optionsSheet, "$this$build");
        optionsSheet.displayMode(DisplayMode.GRID_HORIZONTAL);
        // Texts are read from the sheet's window context, so they resolve against that context's
        // resources.
        String string = optionsSheet.getWindowContext().getString(R.string.filter_by);
        Intrinsics.checkNotNullExpressionValue(string, "windowContext.getString(R.string.filter_by)");
        optionsSheet.title(string);
        // Option order matters: SortOptionListener maps index 0 to the author filter and any other
        // index to the length filter, so reordering these entries swaps the filters.
        Option[] options = new Option[2];
        String string2 = optionsSheet.getWindowContext().getString(R.string.filter_by_author);
        Intrinsics.checkNotNullExpressionValue(string2, "windowContext.getString(R.string.filter_by_author)");
        options[0] = new Option(R.drawable.mn_ic_file_person, string2);
        String string3 = optionsSheet.getWindowContext().getString(R.string.filter_by_length);
        Intrinsics.checkNotNullExpressionValue(string3, "windowContext.getString(R.string.filter_by_length)");
        options[1] = new Option(R.drawable.mn_ic_align_left, string3);
        optionsSheet.with(options);
        optionsSheet.onPositive(new SortOptionListener(this.fragment));
        return Unit.INSTANCE;
    }
}
