/*
 * Callback that opens the quote viewer screen filtered to a given author. It wraps the author in
 * an otherwise empty quote model, packs that into a UiState with the BY_AUTHOR filter, and starts
 * QuoteViewActivity from the held fragment with the state as an intent extra.
 */
package app.author.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cg.l_2;

import quote.QuoteFilter;
import quote.UiState;

import rocks.tommylee.apps.dailystoicism.ui.author.AuthorFragment;
import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewActivity;
import rocks.tommylee.apps.alsano.model.AuthorUiModel;
import rocks.tommylee.apps.alsano.model.QuoteUiModel;

public final class AuthorFragmentQuoteLauncher extends dg.i implements l_2 {

    public final AuthorFragment fragment;

    public AuthorFragmentQuoteLauncher(
        AuthorFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object p1) {
        // The argument must be an AuthorUiModel; anything else fails this cast.
        AuthorUiModel author = (AuthorUiModel) p1;
        dg.h_2.f("author", author);

        Fragment fragment1 = fragment;

        AuthorFragment.Companion companion = AuthorFragment.Companion;
        fragment1.getClass();

        Context context = fragment1.Z();
        Intent intent = new Intent(
            context,
            QuoteViewActivity.class);

        // Only the author slot is filled and the other fields keep their defaults. The receiving
        // screen therefore gets an author to filter by, not a specific quote.
        QuoteUiModel quote = new QuoteUiModel(
            0,
            null,
            false,
            null,
            null,
            author,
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
        // Extras are read back by key, so this string is the contract with the receiving activity.
        intent.putExtra(
            "BUNDLE_QUOTE_TRANSPORTER",
            transporter);

        fragment1.f0(intent);

        return sf.h_2.a;
    }
}
