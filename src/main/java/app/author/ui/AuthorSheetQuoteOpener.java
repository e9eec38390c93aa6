/*
 * Callback that opens the quote viewer filtered by an author, starting it from the held bottom
 * sheet. It builds the same BY_AUTHOR UiState as AuthorFragmentQuoteLauncher and puts it in the
 * intent under the same extra key.
 */
package app.author.ui;

import android.content.Context;
import android.content.Intent;

import cg.l_2;

import quote.QuoteFilter;
import quote.UiState;

import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewActivity;
import rocks.tommylee.apps.alsano.model.AuthorUiModel;
import rocks.tommylee.apps.alsano.model.QuoteUiModel;
import rocks.tommylee.apps.alsano.ui.author.AuthorBottomSheet;

public final class AuthorSheetQuoteOpener extends dg.i implements l_2 {

    public final AuthorBottomSheet sheet;

    public AuthorSheetQuoteOpener(
        AuthorBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public final Object j(Object p1) {
        // Unlike the fragment-side launcher, the argument is not null-checked here; the fallback
        // below covers null instead.
        AuthorUiModel model = (AuthorUiModel) p1;

        Context context = sheet.Z();
        Intent intent = new Intent(
            context,
            QuoteViewActivity.class);

        // A null argument is replaced by an author built entirely from defaults. The intent is
        // still sent, but the filter then carries no real author.
        AuthorUiModel restrict = model == null ? new AuthorUiModel(
            0,
            null,
            null,
            0,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            2047,
            null) : model;

        // Only the author slot is set, so the quote serves as a carrier for the filter key.
        QuoteUiModel quote = new QuoteUiModel(
            0,
            null,
            false,
            null,
            null,
            restrict,
            null,
            false,
            null,
            null,
            null,
            2015,
            null);

        UiState transporter = new UiState(
            quote,
            0,
            QuoteFilter.BY_AUTHOR,
            null,
            24);
        intent.putExtra(
            "BUNDLE_QUOTE_TRANSPORTER",
            transporter);

        // The activity is started from the sheet itself, using the sheet's own context taken
        // above.
        sheet.f0(intent);

        return sf.h_2.a;
    }
}
