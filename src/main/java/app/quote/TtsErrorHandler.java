/*
 * Text-to-speech error callback for the quote screen. Given the error string, it shows a Snackbar
 * with the app's TTS error message on the content layout and turns the speak icon off.
 */
package app.quote;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.binding.FabMenuBinding;
import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewActivity;

public final class TtsErrorHandler extends Lambda implements Function1 {
    public final QuoteViewActivity $activity;

    public TtsErrorHandler(QuoteViewActivity activity) {
        super(1);
        this.$activity = activity;
    }

    @Override
    public final Object invoke(Object it) {
        dg.h_2.f("it", (String) it);
        QuoteViewActivity activity = this.$activity;
        FabMenuBinding binding = activity.binding;
        if (binding != null) {
            // The passed string is not shown; the user sees only the fixed resource message.
            Snackbar.make(binding.contentLayout, activity.getString(rocks.tommylee.apps.dailystoicism.R.string.tts_error_msg), -1).j();
            this.$activity.updateSpeakIcon(false);
            return Unit.INSTANCE;
        }
        dg.h_2.m("binding");
        throw null;
    }
}
