package app.bookmark;

import com.maxkeppeler.sheets.options.OptionsSheet;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.ui.bookmark.BookmarkFragment;

/**
 * Builds the filter sheet. The option order must match the indices that SortOptionListener
 * expects.
 */
public final class FilterSheetBuilder extends dg.i implements cg.l_2 {
    public final BookmarkFragment fragment;

    public FilterSheetBuilder(BookmarkFragment bookmarkFragment) {
        super(1);
        this.fragment = bookmarkFragment;
    }

    @Override
    public final Object j(Object obj) {
        OptionsSheet optionsSheet = (OptionsSheet) obj;
        dg.h_2.f("$this$build", optionsSheet);
        androidx.navigation.o_2.g("displayMode", 1);
        optionsSheet.m1 = 1;
        String string = optionsSheet.o0().getString(R.string.filter_by);
        dg.h_2.e("windowContext.getString(R.string.filter_by)", string);
        optionsSheet.e1 = string;
        // Index 0 is author and index 1 is length. Swapping them would swap the filters that get
        // applied.
        tc.a_2[] options = new tc.a_2[2];
        String string2 = optionsSheet.o0().getString(R.string.filter_by_author);
        dg.h_2.e("windowContext.getString(R.string.filter_by_author)", string2);
        options[0] = new tc.a_2(R.drawable.mn_ic_file_person, string2);
        String string3 = optionsSheet.o0().getString(R.string.filter_by_length);
        dg.h_2.e("windowContext.getString(R.string.filter_by_length)", string3);
        options[1] = new tc.a_2(R.drawable.mn_ic_align_left, string3);
        optionsSheet.v0(options);
        // The listener is set after the options, and it keeps a reference to the fragment.
        optionsSheet.j1 = new SortOptionListener(this.fragment);
        return sf.h_2.a;
    }
}
