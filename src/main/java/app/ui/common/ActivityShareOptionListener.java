/*
 * Handles a choice from the quote share sheet for an activity. The chosen position picks a share
 * mode, an analytics event naming that mode is logged first, and then the quote is shared as text
 * or through shareQuote. The activity and quote are captured at construction and stay fixed for
 * every later choice.
 */
package app.ui.common;

import functions.Function2;

import text.HtmlTextKt;

import rocks.tommylee.apps.alsano.model.QuoteUiModel;

import core.Unit;

import analytics.AnalyticsParams;

import options.ShareOption;

import internal.Intrinsics;
import internal.Lambda;

public final class ActivityShareOptionListener extends Lambda implements Function2 {
    public final BaseQuoteActivity fragment;
    public final QuoteUiModel quote;

    public ActivityShareOptionListener(BaseQuoteActivity baseQuoteActivity, QuoteUiModel quoteUiModel) {
        super(2);
        this.fragment = baseQuoteActivity;
        this.quote = quoteUiModel;
    }

    /**
     * Position 0 shares plain text, 1 shares an image only (shareQuote flag true), and 2 shares
     * image and text (flag false). Any other position logs nothing, shares nothing, and still
     * returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Intrinsics.f("option", (ShareOption) obj2);
        if (intValue != 0) {
            if (intValue != 1) {
                if (intValue == 2) {
                    this.fragment.getAnalyticEvent().logEvent("stoic_share_as_image_and_text", AnalyticsParams.DEFAULT);
                    BaseQuoteActivity.shareQuote(this.fragment, this.quote, false);
                }
            } else {
                this.fragment.getAnalyticEvent().logEvent("stoic_share_as_image_only", AnalyticsParams.DEFAULT);
                BaseQuoteActivity.shareQuote(this.fragment, this.quote, true);
            }
        } else {
            this.fragment.getAnalyticEvent().logEvent("stoic_share_as_text", AnalyticsParams.DEFAULT);
            HtmlTextKt.shareText(this.fragment, this.quote);
        }
        return Unit.INSTANCE;
    }
}
