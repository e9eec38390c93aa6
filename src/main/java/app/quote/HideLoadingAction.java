/*
 * No-argument callback that turns the quote screen's speak icon off by calling
 * updateSpeakIcon(false) on the captured activity and returning Unit; ShowLoadingAction is its
 * counterpart with true.
 */
package app.quote;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewActivity;

public final class HideLoadingAction extends Lambda implements Function0 {
    public final QuoteViewActivity $activity;

    public HideLoadingAction(QuoteViewActivity activity) {
        super(0);
        this.$activity = activity;
    }

    @Override
    public final Object invoke() {
        QuoteViewActivity activity = this.$activity;
        int i = QuoteViewActivity.DEFAULT_FLAG;
        activity.updateSpeakIcon(false);
        return Unit.INSTANCE;
    }
}
