/*
 * Does the same dispatch as the activity listener, but for a fragment: position 0, 1 or 2 picks
 * text, image-only or image-and-text sharing, each preceded by its analytics event. It also holds
 * the OptionsSheet, because the text share takes its first argument from sheet.i() instead of from
 * the fragment. The image paths go through BaseFragment.shareQuote with the fragment.
 */
package app.ui.common;

import functions.Function2;

import com.maxkeppeler.sheets.options.OptionsSheet;

import text.HtmlTextKt;

import rocks.tommylee.apps.alsano.model.QuoteUiModel;

import core.Unit;

import analytics.AnalyticsParams;

import options.ShareOption;

import internal.Intrinsics;
import internal.Lambda;

public final class BaseShareOptionListener extends Lambda implements Function2 {
    public final BaseFragment fragment;
    public final QuoteUiModel model;
    public final OptionsSheet sheet;

    public BaseShareOptionListener(BaseFragment baseFragment, OptionsSheet optionsSheet, QuoteUiModel quoteUiModel) {
        super(2);
        this.fragment = baseFragment;
        this.sheet = optionsSheet;
        this.model = quoteUiModel;
    }

    /**
     * Positions outside 0 to 2 fall through with no event and no share. Unit is returned either
     * way, as Function2 requires.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Intrinsics.f("option", (ShareOption) obj2);
        if (intValue != 0) {
            if (intValue != 1) {
                if (intValue == 2) {
                    this.fragment.getAnalyticEvent().logEvent("stoic_share_as_image_and_text", AnalyticsParams.DEFAULT);
                    BaseFragment.shareQuote(this.fragment, this.model, false);
                }
            } else {
                this.fragment.getAnalyticEvent().logEvent("stoic_share_as_image_only", AnalyticsParams.DEFAULT);
                BaseFragment.shareQuote(this.fragment, this.model, true);
            }
        } else {
            this.fragment.getAnalyticEvent().logEvent("stoic_share_as_text", AnalyticsParams.DEFAULT);
            HtmlTextKt.shareText(this.sheet.i(), this.model);
        }
        return Unit.INSTANCE;
    }
}
