/*
 * Callback, given an author or null, that opens QuoteViewActivity from the sheet's context. It
 * passes a UiState wrapping a QuoteUiModel that carries only that author, with source BY_AUTHOR.
 */
package app.home;

import android.content.Context;
import android.content.Intent;

import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewActivity;
import rocks.tommylee.apps.alsano.model.AuthorUiModel;
import rocks.tommylee.apps.alsano.model.QuoteUiModel;
import rocks.tommylee.apps.alsano.ui.author.AuthorBottomSheet;
import transport.QuoteSource;
import transport.UiState;

public final class AuthorQuoteLauncher extends dg.i implements cg.l_2 {

    public final AuthorBottomSheet sheet;

    public AuthorQuoteLauncher(AuthorBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public final Object j(Object obj) {
        AuthorUiModel author = (AuthorUiModel) obj;
        Context ctx = this.sheet.Z();
        Intent intent = new Intent(ctx, QuoteViewActivity.class);
        // A null author is replaced by a default AuthorUiModel, so the transported quote always
        // has an author.
        QuoteUiModel transport = new QuoteUiModel(0, null, false, null, null, author == null ? new AuthorUiModel(0, null, null, 0, null, null, null, null, null, null, false, 2047, null) : author, null, false, null, null, null, 2015, null);
        // The quote screen reads this extra by its key, so the key string must stay in step with
        // that reader.
        intent.putExtra("BUNDLE_QUOTE_TRANSPORTER", new UiState(transport, 0, QuoteSource.BY_AUTHOR, null, 24));
        this.sheet.startActivity(intent);
        return sf.h_2.a;
    }
}
