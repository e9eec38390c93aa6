/*
 * Routes a click to one of five actions, chosen by the kind given at construction. The stored
 * object is cast to the type that kind expects, so a mismatched pair fails with ClassCastException
 * on click. Kind 2 builds speech text for the current library page and kind 3 builds it for the
 * current quote; each passes the text to the activity's speak method with loading and error
 * callbacks. Kind 0 calls c on the stored listener, kind 1 opens the work manager screen, and any
 * other kind reloads the cache.
 */
package app.ui;

import app.cache.CacheViewModel;
import app.library.LibraryItemUiModel;
import app.quote.HideLoadingAction;
import app.quote.QuoteViewModel;
import app.quote.ShowLoadingAction;
import app.quote.TtsErrorHandler;
import app.ui.model.BookReaderUiModel;
import app.ui.model.PoemUiModel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import dg.h_2;

import java.util.List;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.ui.debug.DebugActivity;
import rocks.tommylee.apps.dailystoicism.ui.library.data.Chapter;
import rocks.tommylee.apps.dailystoicism.ui.library.viewer.ReadViewerActivity;
import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewActivity;
import rocks.tommylee.apps.maruneko.model.AuthorUiModel;
import rocks.tommylee.apps.maruneko.model.QuoteUiModel;
import rocks.tommylee.apps.maruneko.ui.cache.CacheActivity;
import rocks.tommylee.apps.maruneko.ui.workmanager.WorkManagerActivity;

import tf.r_2;

import viewer.ReadViewerViewModel;
import viewer.ShowTtsErrorAction;
import viewer.StartLoadingAction;
import viewer.StopLoadingAction;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The object the action works on; the type it must have depends on kind.
     */
    public final Object self;

    public ActionClickListener(int i, Object obj) {
        this.kind = i;
        this.self = obj;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        // Any kind outside 0 to 3 falls through to the default cache reload.
        switch (i) {
            case 2: {
                ReadViewerActivity activity = (ReadViewerActivity) this.self;
                ReadViewerViewModel viewModel = activity.getViewModel();
                Object value = viewModel.chapterNumber.d();
                // Stays empty when there is no chapter number, no page is selected (pageIndex -1),
                // there is no items list, or there is no item at that page. In every one of those
                // cases, speak is still called with the empty string.
                String text = "";
                if (value != null) {
                    Object current = (Integer) viewModel.chapterNumber.d();
                    if (h_2.a(current == null ? "" : current, 1)) {
                        // A book chapter
                        if (viewModel.pageIndex != -1) {
                            LibraryItemUiModel item = null;
                            List<LibraryItemUiModel> items = viewModel.items.d();
                            if (items != null) {
                                // pageIndex must be -1 or a valid index into items; any other
                                // value makes get throw.
                                item = items.get(viewModel.pageIndex);
                            }
                            if (item != null) {
                                // Items on this branch must be BookReaderUiModel, and items on the
                                // poem branch must be PoemUiModel, or the cast throws.
                                BookReaderUiModel bookReaderUiModel = (BookReaderUiModel) item;
                                Context applicationContext = viewModel.app.getApplicationContext();
                                Object[] arr = new Object[2];
                                Chapter chapter = bookReaderUiModel.chapter;
                                arr[0] = chapter.title;
                                arr[1] = r_2.c1(chapter.content, "\n\n", null, null, null, 62);
                                text = applicationContext.getString(R.string.book_audible_template, arr);
                            }
                        }
                    } else if (viewModel.pageIndex != -1) {
                        // A poem
                        LibraryItemUiModel item2 = null;
                        List<LibraryItemUiModel> items2 = viewModel.items.d();
                        if (items2 != null) {
                            item2 = items2.get(viewModel.pageIndex);
                        }
                        if (item2 != null) {
                            PoemUiModel poemUiModel = (PoemUiModel) item2;
                            // The poem template receives three arguments: title, author name and
                            // content. The poem's author must be non-null, or this line throws.
                            text = viewModel.app.getApplicationContext().getString(R.string.poem_audible_template, poemUiModel.title, poemUiModel.author.name, poemUiModel.content);
                        }
                    }
                }
                activity.speak(text, new StartLoadingAction(activity), new StopLoadingAction(activity), new ShowTtsErrorAction(activity));
                return;
            }
            case 3: {
                QuoteViewActivity activity = (QuoteViewActivity) this.self;
                // The speech event is logged before the text is built, using the current quote
                // even when that quote is null.
                activity.getAnalyticEvent().logSpeech(activity.getViewModel().currentQuote.d());
                QuoteViewModel viewModel2 = activity.getViewModel();
                QuoteUiModel quoteUiModel = viewModel2.currentQuote.d();
                Context applicationContext = viewModel2.app.getApplicationContext();
                Object[] arr2 = new Object[2];
                String str = null;
                // A null quote or null author leaves the matching template argument null; speech
                // still goes ahead.
                arr2[0] = quoteUiModel == null ? null : quoteUiModel.content;
                if (quoteUiModel != null) {
                    AuthorUiModel author = quoteUiModel.author;
                    if (author != null) {
                        str = author.name;
                    }
                }
                arr2[1] = str;
                String speech = applicationContext.getString(R.string.speak_quote_template, arr2);
                // Uses the quote package's loading and error actions, which parallel the viewer
                // actions used by kind 2.
                activity.speak(speech, new ShowLoadingAction(activity), new HideLoadingAction(activity), new TtsErrorHandler(activity));
                return;
            }
            case 0: {
                cg.a_2 listener = (cg.a_2) this.self;
                listener.c();
                break;
            }
            case 1: {
                DebugActivity activity = (DebugActivity) this.self;
                Intent intent = new Intent(activity, WorkManagerActivity.class);
                // The work manager screen receives two fixed name lists under separate keys: one
                // of work tags and one of unique work names.
                intent.putExtra("WORK_MANAGER_TAGS_LIST", a8.e.w(new String[]{"PERIODIC_CHECKER_WORK", "WORK_TAG_QUOTE_NOTIFICATION"}));
                intent.putExtra("WORK_MANAGER_UNIQUE_WORK_LIST", a8.e.w(new String[]{"NAME_UNIQUE_WORK_NOTIFICATION_MORNING", "PERIODIC_CHECKER_UNIQUE_NAME"}));
                activity.startActivity(intent);
                break;
            }
            default: {
                CacheActivity activity = (CacheActivity) this.self;
                CacheViewModel viewModel3 = activity.getViewModel();
                // Passing false here is the only difference from kind 6 of ClickHandler, which
                // reloads the same key with true.
                viewModel3.loadCache(viewModel3.currentKey, false);
                break;
            }
        }
    }
}
