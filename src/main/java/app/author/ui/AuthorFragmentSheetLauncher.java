/*
 * Callback that shows a bottom sheet about a given author over the held fragment. The sheet is
 * handed the fragment's context and is configured with that author. It also gets an
 * AuthorSheetQuoteOpener bound to the same sheet, which can start the quote viewer from it.
 */
package app.author.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import cg.l_2;

import rocks.tommylee.apps.dailystoicism.ui.author.AuthorFragment;
import rocks.tommylee.apps.alsano.model.AuthorUiModel;
import rocks.tommylee.apps.alsano.ui.author.AuthorBottomSheet;

public final class AuthorFragmentSheetLauncher extends dg.i implements l_2 {

    public final AuthorFragment fragment;

    public AuthorFragmentSheetLauncher(
        AuthorFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object p1) {
        AuthorUiModel author = (AuthorUiModel) p1;
        dg.h_2.f("author", author);

        Fragment fragment1 = fragment;

        AuthorFragment.Companion companion = AuthorFragment.Companion;
        fragment1.getClass();

        AuthorBottomSheet bottomSheet = new AuthorBottomSheet();
        Context context = fragment1.Z();
        bottomSheet.hostContext = context;

        AuthorBottomSheet.configure$default(
            bottomSheet,
            author,
            false,
            new AuthorSheetQuoteOpener(bottomSheet),
            2);
        sf.h_2 unit = sf.h_2.a;

        // Called only after configure, so the sheet opens already holding the author and the quote
        // opener.
        bottomSheet.show();

        return sf.h_2.a;
    }
}
