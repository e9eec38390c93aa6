/*
 * Builds the click action that opens the quote screen for one author from an author bottom sheet.
 * When invoked with an author model, it wraps that author in a quote model inside a UiState tagged
 * BY_AUTHOR. It then puts the UiState under the BUNDLE_QUOTE_TRANSPORTER extra and starts
 * QuoteViewActivity from the sheet.
 */
package app.quote;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewActivity;
import rocks.tommylee.apps.alsano.model.AuthorUiModel;
import rocks.tommylee.apps.alsano.model.QuoteUiModel;
import rocks.tommylee.apps.alsano.ui.author.AuthorBottomSheet;
import state.TransporterType;
import state.UiState;

/**
 * Takes one argument, the author model or null, and always returns Unit.
 */
public final class AuthorOpenAction extends Lambda implements Function1 {
    public final AuthorBottomSheet $sheet;

    public AuthorOpenAction(AuthorBottomSheet authorBottomSheet) {
        super(1);
        this.$sheet = authorBottomSheet;
    }

    @Override
    public final Object invoke(Object authorModel) {
        AuthorUiModel authorUiModel = (AuthorUiModel) authorModel;
        Context requireContext = this.$sheet.Z();
        Intent intent = new Intent(requireContext, QuoteViewActivity.class);
        // Without an author, an empty default model is sent
        if (authorUiModel == null) {
            authorUiModel = new AuthorUiModel(0, null, null, 0, null, null, null, null, null, null, false, 2047, null);
        }
        // Only the author slot of the wrapped quote model is filled, and the transporter type is
        // BY_AUTHOR.
        intent.putExtra("BUNDLE_QUOTE_TRANSPORTER", new UiState(new QuoteUiModel(0, null, false, null, null, authorUiModel, null, false, null, null, null, 2015, null), 0, TransporterType.BY_AUTHOR, null, 24));
        this.$sheet.startActivity(intent);
        return Unit.INSTANCE;
    }
}
