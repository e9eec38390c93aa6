/*
 * One click handler shared by several screens. The action code chooses which screen the target
 * must be and what is done on its behalf: opening the cache screen, navigating, showing an author
 * sheet, or cancelling scheduled work. The target is cast inside each branch, so pairing a code
 * with a target of another type throws ClassCastException on click.
 */
package app.ui.clicks;

import app.quote.AuthorOpenAction;
import app.workmanager.WorkManagerViewModel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import dg.h_2;

import java.util.Iterator;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.ui.debug.DebugActivity;
import rocks.tommylee.apps.dailystoicism.ui.fullscreen.FullViewActivity;
import rocks.tommylee.apps.dailystoicism.ui.home.HomeQuoteFragment;
import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewFragment;
import rocks.tommylee.apps.maruneko.model.QuoteUiModel;
import rocks.tommylee.apps.maruneko.ui.author.AuthorBottomSheet;
import rocks.tommylee.apps.maruneko.ui.cache.CacheActivity;
import rocks.tommylee.apps.maruneko.ui.workmanager.WorkManagerActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 3 select fixed branches, and every other value falls through to the
     * WorkManagerActivity branch.
     */
    public final int action;

    public final Object target;

    public ActionClickListener(final int action, final Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(final View view) {
        switch (this.action) {
            case 0:
                final DebugActivity this$0 = (DebugActivity) this.target;
                final int defaultValue = DebugActivity.DEFAULT_VALUE;
                h_2.f("this$0", (Object)this$0);
                // The debug screen is used as the Context for an explicit intent that opens
                // CacheActivity.
                this$0.startActivity(new Intent((Context)this$0, (Class)CacheActivity.class));
                break;
            case 1:
                final FullViewActivity this$2 = (FullViewActivity) this.target;
                final int defaultValue2 = FullViewActivity.DEFAULT_VALUE;
                h_2.f("this$0", (Object)this$2);
                final NavController navController = this$2.navController;
                // Without a navController the click does nothing.
                if (navController != null) {
                    navController.navigate(R.id.action_FirstFragment_to_SecondFragment, (Bundle)null);
                    break;
                }
                break;
            case 2:
                final HomeQuoteFragment this$3 = (HomeQuoteFragment) this.target;
                final HomeQuoteFragment.Companion companion2 = HomeQuoteFragment.Companion;
                h_2.f("this$0", (Object)this$3);
                this$3.showAuthorSheet();
                break;
            case 3:
                final QuoteViewFragment this$4 = (QuoteViewFragment) this.target;
                final QuoteViewFragment.Companion companion3 = QuoteViewFragment.Companion;
                h_2.f("this$0", (Object)this$4);
                // Before the sheet is presented, it receives its host context, the quote's author
                // (or null when no quote is set), and an AuthorOpenAction bound to the sheet
                // itself.
                final AuthorBottomSheet sheet = new AuthorBottomSheet();
                sheet.hostContext = this$4.Z();
                final QuoteUiModel quote = this$4.quote;
                AuthorBottomSheet.configure(sheet, (quote != null) ? quote.author : null, false, new AuthorOpenAction(sheet), 2);
                sf.h_2 unit = sf.h_2.a;
                sheet.present();
                break;
            default:
                final WorkManagerActivity this$5 = (WorkManagerActivity) this.target;
                final int flag = WorkManagerActivity.DEFAULT_FLAG;
                h_2.f("this$0", (Object)this$5);
                // Each tag gets its own WorkManager cancel call, and an empty tag list cancels
                // nothing.
                final Iterator iterator = this$5.tags.iterator();
                while (iterator.hasNext()) {
                    ((WorkManagerViewModel) this$5.viewModel.getValue()).workManager.cancelAllWorkByTag((String)iterator.next());
                }
                break;
        }
    }
}
