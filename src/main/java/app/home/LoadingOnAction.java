/*
 * Callback that turns the home quote fragment's speaking state on when invoked.
 */
package app.home;

import rocks.tommylee.apps.dailystoicism.ui.home.HomeQuoteFragment;

public final class LoadingOnAction extends dg.i implements cg.a_2 {

    public final HomeQuoteFragment fragment;

    public LoadingOnAction(HomeQuoteFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object c() {
        HomeQuoteFragment owner = this.fragment;
        // Passing true sets the state; LoadingOffAction is the matching call that clears it.
        owner.setSpeakingState(true);
        return sf.h_2.a;
    }
}
