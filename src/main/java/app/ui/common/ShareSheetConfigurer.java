/*
 * Configures the share OptionsSheet for a quote activity. It loads localized strings for the title
 * and the three options, builds the options with their icons, and attaches an
 * ActivityShareOptionListener bound to the same activity and quote. The options are passed in the
 * order text, image, image-and-text, so positions 0, 1 and 2 line up with that listener's
 * branches; reordering them here would share in the wrong mode.
 */
package app.ui.common;

import android.app.Dialog;

import androidx.navigation.o_2;

import functions.Function1;

import com.maxkeppeler.sheets.options.OptionsSheet;

import core.Pair;
import core.Unit;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewActivity;
import rocks.tommylee.apps.alsano.model.QuoteUiModel;

import options.ShareOption;

import internal.Intrinsics;
import internal.Lambda;

public final class ShareSheetConfigurer extends Lambda implements Function1 {
    public final BaseQuoteActivity activity;
    /**
     * Icon resources for the image options: first goes with the image-only option and second with
     * the image-and-text option.
     */
    public final Pair<Integer, Integer> imageIcons;
    public final QuoteUiModel quote;

    /**
     * A QuoteViewActivity is stored in a BaseQuoteActivity field, so it must be a subtype of
     * BaseQuoteActivity.
     */
    public ShareSheetConfigurer(Pair<Integer, Integer> pair, QuoteViewActivity quoteViewActivity, QuoteUiModel quoteUiModel) {
        super(1);
        this.imageIcons = pair;
        this.activity = quoteViewActivity;
        this.quote = quoteUiModel;
    }

    @Override
    public final Object invoke(Object obj) {
        OptionsSheet optionsSheet = (OptionsSheet) obj;
        Intrinsics.f("$this$show", optionsSheet);
        String string = optionsSheet.o0().getString(R.string.share_sheet_title);
        Intrinsics.e("windowContext.getString(\u2026string.share_sheet_title)", string);
        optionsSheet.e1 = string;
        o_2.g("displayMode", 1);
        optionsSheet.m1 = 1;
        String string2 = optionsSheet.o0().getString(R.string.share_sheet_option_text);
        Intrinsics.e("windowContext.getString(\u2026.share_sheet_option_text)", string2);
        int intValue2 = this.imageIcons.first.intValue();
        String string3 = optionsSheet.o0().getString(R.string.share_sheet_option_image);
        Intrinsics.e("windowContext.getString(\u2026share_sheet_option_image)", string3);
        int intValue3 = this.imageIcons.second.intValue();
        String string4 = optionsSheet.o0().getString(R.string.share_sheet_option_image_text);
        Intrinsics.e("windowContext.getString(\u2026_sheet_option_image_text)", string4);
        // The text option uses a fixed drawable, while both image options take their icons from
        // imageIcons.
        optionsSheet.v0(new ShareOption(R.drawable.mn_ic_baseline_short_text, string2), new ShareOption(intValue2, string3), new ShareOption(intValue3, string4));
        optionsSheet.j1 = new ActivityShareOptionListener(this.activity, this.quote);
        optionsSheet.z0 = true;
        // setCancelable is applied only if the dialog object already exists. When it is null the
        // call is skipped and the remaining settings are still applied.
        Dialog dialog = optionsSheet.E0;
        if (dialog != null) {
            dialog.setCancelable(true);
        }
        optionsSheet.c1 = Boolean.TRUE;
        return Unit.INSTANCE;
    }
}
