/*
 * Callback for a text-to-speech error. It ignores the message text, shows a short tts_error_msg
 * snackbar on the fragment's coordinator layout, then clears the speaking state.
 */
package app.home;

import com.google.android.material.snackbar.Snackbar;

import app.ui.binding.FabFooterBinding;
import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.ui.home.HomeQuoteFragment;

public final class TtsErrorHandler extends dg.i implements cg.l_2 {

    public final HomeQuoteFragment fragment;

    public TtsErrorHandler(HomeQuoteFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object obj) {
        String msg = (String) obj;
        dg.h_2.f("it", msg);
        HomeQuoteFragment owner = this.fragment;
        FabFooterBinding binding = owner.binding;
        dg.h_2.c(binding);
        // -1 is Snackbar.LENGTH_SHORT
        Snackbar snackbar = Snackbar.make(binding.coordinatorLayout, owner.n(R.string.tts_error_msg), -1);
        snackbar.show();
        // Cleared after the snackbar, so the fragment leaves the speaking state when speech fails.
        owner.setSpeakingState(false);
        return sf.h_2.a;
    }
}
