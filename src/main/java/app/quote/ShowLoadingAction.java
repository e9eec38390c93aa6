/*
 * No-argument callback that turns the quote screen's speak icon on by calling
 * updateSpeakIcon(true) on the captured activity; HideLoadingAction does the reverse.
 */
package app.quote;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewActivity;

public final class ShowLoadingAction extends Lambda implements Function0 {
    public final QuoteViewActivity $activity;

    public ShowLoadingAction(QuoteViewActivity activity) {
        super(0);
        this.$activity = activity;
    }

    @Override
    public final Object invoke() {
        QuoteViewActivity activity = this.$activity;
        int i = QuoteViewActivity.DEFAULT_FLAG;
        activity.updateSpeakIcon(true);
        return Unit.INSTANCE;
    }
}
