/*
 * Callback that turns the home quote fragment's speaking state off when invoked.
 */
package app.home;

import rocks.tommylee.apps.dailystoicism.ui.home.HomeQuoteFragment;

public final class LoadingOffAction extends dg.i implements cg.a_2 {

    public final HomeQuoteFragment fragment;

    public LoadingOffAction(HomeQuoteFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object c() {
        HomeQuoteFragment owner = this.fragment;
        // Passing false clears the state; LoadingOnAction is the matching call that sets it.
        owner.setSpeakingState(false);
        return sf.h_2.a;
    }
}
