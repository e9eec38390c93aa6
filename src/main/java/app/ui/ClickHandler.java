/*
 * Routes a click to one of eight actions, chosen by the kind given at construction. The stored
 * object is cast to the type that kind expects, so a mismatched pair fails with
 * ClassCastException. The actions reload the cache, close search, share a quote from the quote
 * screen or from the home fragment, open a font size sheet in the reader, schedule a notification
 * from the debug screen, or call the cg.a_2 callback. Any other kind acts on the work manager.
 * When a required binding or quote is missing, h_2.m is called with the field name and the click
 * throws.
 */
package app.ui;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.maxkeppeler.sheets.core.SheetFragment;
import com.maxkeppeler.sheets.options.OptionsSheet;

import app.cache.CacheViewModel;
import app.dialogs.DailyNotificationScheduler;
import app.text.HtmlTextKt;
import app.ui.binding.FabFooterBinding;
import app.ui.binding.SearchBinding;
import app.ui.common.ShareSheetConfigurer;
import app.workmanager.WorkManagerViewModel;

import dg.h_2;

import rocks.tommylee.apps.dailystoicism.App;
import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.analytic.AnalyticEvent;
import rocks.tommylee.apps.dailystoicism.ui.base.BaseActivity;
import rocks.tommylee.apps.dailystoicism.ui.debug.DebugActivity;
import rocks.tommylee.apps.dailystoicism.ui.home.HomeQuoteFragment;
import rocks.tommylee.apps.dailystoicism.ui.library.viewer.ReadViewerActivity;
import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewActivity;
import rocks.tommylee.apps.dailystoicism.ui.search.SearchActivity;
import rocks.tommylee.apps.maruneko.model.QuoteUiModel;
import rocks.tommylee.apps.maruneko.ui.cache.CacheActivity;
import rocks.tommylee.apps.maruneko.ui.workmanager.WorkManagerActivity;

import sf.e;

import viewer.FontSizeSheetBuilder;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object self;

    public ClickHandler(int i, Object obj) {
        this.kind = i;
        this.self = obj;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        switch (i) {
            case 6: {
                CacheActivity activity = (CacheActivity) this.self;
                CacheViewModel viewModel = activity.getViewModel();
                // Passing true here is the only difference from the default branch of
                // ActionClickListener, which reloads the same key with false.
                viewModel.loadCache(viewModel.currentKey, true);
                break;
            }
            case 5: {
                SearchActivity activity = (SearchActivity) this.self;
                SearchBinding binding = activity.binding;
                if (binding == null) {
                    h_2.m("binding");
                    throw null;
                }
                // The close button's background is cleared before finishAfterTransition starts the
                // exit transition.
                binding.closeButton.setBackground(null);
                activity.finishAfterTransition();
                break;
            }
            case 4: {
                QuoteViewActivity activity = (QuoteViewActivity) this.self;
                QuoteUiModel quoteUiModel = activity.getViewModel().currentQuote.d();
                int i3 = 1;
                // When the text-only preference is set (it defaults to false), the quote is shared
                // as text and no sheet is shown.
                if (activity.getSharedPreferenceRepository().preferences.getBoolean("PREF_SHARING_QUOTE_TEXT_ONLY", false)) {
                    HtmlTextKt.shareQuoteText(activity, quoteUiModel);
                } else {
                    String content;
                    int length;
                    if (quoteUiModel != null && (content = quoteUiModel.content) != null) {
                        length = content.length();
                    } else {
                        length = 0;
                    }
                    // i3 ends as 1 only for content longer than 370 characters. A null quote or
                    // null content counts as length 0 and is treated as short.
                    if (length <= 370) {
                        i3 = 0;
                    }
                    // Image sharing is only offered for short quotes.
                    e icons;
                    // Image and text icons appear only when App.initialized is set and the quote
                    // is short. For example, a 400-character quote gets the no-image icon for both
                    // options, and so does any quote when App is uninitialized.
                    if (App.initialized) {
                        if (i3 == 0) {
                            icons = new e(Integer.valueOf(R.drawable.mn_ic_baseline_image), Integer.valueOf(R.drawable.mn_ic_baseline_text_snippet));
                        } else {
                            icons = new e(Integer.valueOf(R.drawable.mn_ic_no_image), Integer.valueOf(R.drawable.mn_ic_no_image));
                        }
                    } else {
                        icons = new e(Integer.valueOf(R.drawable.mn_ic_no_image), Integer.valueOf(R.drawable.mn_ic_no_image));
                    }
                    // ShareSheetConfigurer receives the icon pair, the activity and the quote,
                    // which may be null.
                    OptionsSheet.t0(new OptionsSheet(), activity, new ShareSheetConfigurer(icons, activity, quoteUiModel));
                    break;
                }
                break;
            }
            case 3: {
                ReadViewerActivity activity = (ReadViewerActivity) this.self;
                SheetFragment optionsSheet = new OptionsSheet();
                FontSizeSheetBuilder fontSizeSheetBuilder = new FontSizeSheetBuilder(activity);
                // The sheet is tied to the activity before FontSizeSheetBuilder configures it
                // through j, and p0 is called only after that.
                optionsSheet.K0 = activity;
                optionsSheet.P0 = null;
                fontSizeSheetBuilder.j(optionsSheet);
                optionsSheet.p0();
                break;
            }
            case 2: {
                HomeQuoteFragment fragment = (HomeQuoteFragment) this.self;
                AnalyticEvent analyticEvent = fragment.getAnalyticEvent();
                e[] arr = new e[2];
                QuoteUiModel quoteUiModel1 = fragment.quote;
                if (quoteUiModel1 == null) {
                    h_2.m("mQuote");
                    throw null;
                }
                // Both analytics parameters pass through formatParam; the quote's author must be
                // non-null here, or reading its name throws.
                arr[0] = new e("content_type", HtmlTextKt.formatParam(quoteUiModel1.content));
                arr[1] = new e("item_id", HtmlTextKt.formatParam(quoteUiModel1.author.name));
                analyticEvent.logEvent("share", a8.e.X(arr));
                // The pulse animation runs for 700 ms on the secondary FAB before the share
                // options open.
                YoYo.AnimationComposer animationComposer = YoYo.with(Techniques.Pulse).duration(700L);
                FabFooterBinding fabFooterBinding = fragment.binding;
                h_2.c(fabFooterBinding);
                animationComposer.playOn(fabFooterBinding.secondaryFab);
                // The quote field is read and checked again instead of reusing quoteUiModel1.
                QuoteUiModel quoteUiModel3 = fragment.quote;
                if (quoteUiModel3 == null) {
                    h_2.m("mQuote");
                    throw null;
                }
                fragment.showShareOptions(quoteUiModel3);
                break;
            }
            case 1: {
                // The object must be a DebugActivity, although only the componentProvider from
                // BaseActivity is used.
                BaseActivity activity = (DebugActivity) this.self;
                ((DailyNotificationScheduler) activity.componentProvider.getValue()).scheduleNow(6);
                break;
            }
            case 0: {
                cg.a_2 listener = (cg.a_2) this.self;
                listener.c();
                break;
            }
            default: {
                WorkManagerActivity activity = (WorkManagerActivity) this.self;
                ((WorkManagerViewModel) activity.viewModelDelegate.getValue()).workManager.e();
                break;
            }
        }
    }
}
