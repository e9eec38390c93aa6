/*
 * Sends a view click to one of four actions, chosen by the integer type and applied to the target
 * object given at construction. Type 0 goes back from the full view screen, type 1 toggles and
 * saves the bookmark of the home fragment's current quote, and type 2 passes the toggle to the
 * quote view activity. Any other type cancels scheduled work for each of the work manager screen's
 * tags. Each branch casts the target to the class it expects.
 */
package fullview;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import common.Coroutines;

import compat.CompatCallback;

import pi.MainDispatchers;

import app.home.HomeQuoteViewModel;
import app.home.SaveQuoteCoroutine;

import intrinsics.Checks;

import app.ui.binding.FabFooterBinding;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.analytic.AnalyticEvent;
import rocks.tommylee.apps.dailystoicism.ui.fullscreen.FullViewActivity;
import rocks.tommylee.apps.dailystoicism.ui.home.HomeQuoteFragment;
import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewActivity;
import rocks.tommylee.apps.maruneko.model.QuoteUiModel;
import rocks.tommylee.apps.maruneko.ui.workmanager.WorkManagerActivity;

import work.WorkManagerHelper;

public final class ClickHandler implements View.OnClickListener {
  public final int type;
  public final Object target;

  public ClickHandler(int type, Object obj) {
    this.type = type;
    this.target = obj;
  }

  @Override
  public final void onClick(View view) {
    Object entity = this.target;
    switch (type) {
      case 0:
        FullViewActivity fullViewActivity = (FullViewActivity) entity;
        int stable = FullViewActivity.$stable;
        Checks.checkParameter("this$0", fullViewActivity);
        fullViewActivity.onBackPressed();
        return;
      case 1:
        HomeQuoteFragment fragment = (HomeQuoteFragment) entity;
        HomeQuoteFragment.Companion companion = HomeQuoteFragment.Companion;
        Checks.checkParameter("this$0", fragment);
        AnalyticEvent analyticEvent = fragment.getAnalyticEvent();
        QuoteUiModel quoteUiModel = fragment.mQuote;
        // A click with no current quote ends in an exception, so the fragment must have a quote
        // loaded first. The analytics event is logged before the flag flips.
        if (quoteUiModel != null) {
          analyticEvent.logBookmark(quoteUiModel);
          // A 700 ms pulse plays on the primary button; a null binding leads to the failing
          // checkNotNull after this branch.
          YoYo.AnimationComposer with = YoYo.with(Techniques.Pulse);
          with.duration(700);
          FabFooterBinding footerBinding = fragment.binding;
          if (footerBinding != null) {
            with.playOn(footerBinding.primaryFab);
            QuoteUiModel quoteUiModel2 = fragment.mQuote;
            if (quoteUiModel2 != null) {
              // The flag and the icon flip together: a bookmarked quote gets false and the border
              // icon, and an unbookmarked one gets true and the filled icon.
              if (quoteUiModel2.bookmark) {
                quoteUiModel2.bookmark = false;
                FabFooterBinding footerBinding2 = fragment.binding;
                Checks.checkNotNull(footerBinding2);
                footerBinding2.primaryFab.setImageResource(R.drawable.mn_ic_bookmark_border);
              } else {
                quoteUiModel2.bookmark = true;
                FabFooterBinding footerBinding3 = fragment.binding;
                Checks.checkNotNull(footerBinding3);
                footerBinding3.primaryFab.setImageResource(R.drawable.mn_ic_baseline_bookmark);
              }
              HomeQuoteViewModel viewModel = fragment.getViewModel();
              QuoteUiModel quoteUiModel3 = fragment.mQuote;
              if (quoteUiModel3 == null) {
                Checks.throwUninitialized("mQuote");
                throw null;
              }
              viewModel.getClass();
              // The save runs as a coroutine in the view model's scope on the main dispatcher, so
              // it is tied to the view model's lifetime and receives the quote after its flag has
              // flipped.
              Coroutines.launch(CompatCallback.viewModelScope(viewModel), MainDispatchers.dispatcher, 0, new SaveQuoteCoroutine(quoteUiModel3, viewModel, null), 2);
              return;
            }
            Checks.throwUninitialized("mQuote");
            throw null;
          }
          Checks.checkNotNull(null);
          throw null;
        }
        Checks.throwUninitialized("mQuote");
        throw null;
      case 2:
        QuoteViewActivity quoteViewActivity = (QuoteViewActivity) entity;
        int stable2 = QuoteViewActivity.$stable;
        Checks.checkParameter("this$0", quoteViewActivity);
        quoteViewActivity.toggleBookmark();
        return;
      default:
        WorkManagerActivity workManagerActivity = (WorkManagerActivity) entity;
        int stable3 = WorkManagerActivity.$stable;
        Checks.checkParameter("this$0", workManagerActivity);
        // Each tag cancels all work carrying that tag, and an empty tag list cancels nothing. The
        // helper is read through getValue() on every pass.
        for (String str : workManagerActivity.tags) {
          WorkManagerHelper workManagerHelper = (WorkManagerHelper) workManagerActivity.workManagerHelper.getValue();
          workManagerHelper.getClass();
          Checks.checkParameter("tag", str);
          workManagerHelper.workManager.cancelAllWorkByTag(str);
        }
    }
  }
}
