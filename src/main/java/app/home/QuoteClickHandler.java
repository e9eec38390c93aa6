/*
 * Click listener shared by three fragments. Kind 0 opens the author sheet of a HomeQuoteFragment.
 * Kind 1 builds a single swipe_left true entry and hands it to a0_2.L with the PauseFragment and
 * "swipe_controls". Any other kind opens the author's wiki URL from an AuthorBottomSheet.
 */
package app.home;

import app.browser.shared.a0_2;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import rocks.tommylee.apps.dailystoicism.ui.home.HomeQuoteFragment;
import rocks.tommylee.apps.dailystoicism.ui.pause.PauseFragment;
import rocks.tommylee.apps.alsano.model.AuthorUiModel;
import rocks.tommylee.apps.alsano.ui.author.AuthorBottomSheet;

// Shared click listener; kind selects which fragment it acts for
public final class QuoteClickHandler implements View.OnClickListener {

    public final int kind;
    public final Fragment fragment;

    public QuoteClickHandler(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment must be the type its kind expects, or the cast throws ClassCastException.
        switch (kind) {
            case 0: {
                HomeQuoteFragment owner = (HomeQuoteFragment) this.fragment;
                dg.h_2.f("this$0", owner);
                owner.showAuthorSheet();
                break;
            }
            case 1: {
                PauseFragment owner = (PauseFragment) this.fragment;
                dg.h_2.f("this$0", owner);
                sf.e[] entries = new sf.e[]{new sf.e<>("swipe_left", Boolean.TRUE)};
                a0_2.L(a0_2.n(entries), owner, "swipe_controls");
                break;
            }
            default: {
                AuthorBottomSheet owner = (AuthorBottomSheet) this.fragment;
                dg.h_2.f("this$0", owner);
                // Nothing happens when owner.i() returns null.
                Context ctx = owner.i();
                if (ctx != null) {
                    AuthorUiModel author = owner.author;
                    String url = author != null ? author.wikiUrl : null;
                    // A missing author or wiki URL sends an empty string instead.
                    if (url == null) {
                        url = "";
                    }
                    a5.e.K(ctx, url);
                }
                break;
            }
        }
    }
}
