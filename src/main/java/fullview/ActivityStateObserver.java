/*
 * Applies LiveData changes to the views of one of three activities, chosen by the integer type
 * given at construction. Type 0 shows or hides the full view screen's two buttons from a
 * ScrollState, and type 1 fills the reader's pager from a list and attaches its page indicator.
 * Any other type hides the search result count title or shows it with the count. Each branch casts
 * the activity to the class it expects, so a mismatched type throws a ClassCastException.
 */
package fullview;

import activitybinding.FullViewActivityBinding;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.pagerindicator.PagerIndicatorAttacher;

import intrinsics.Checks;

import java.util.List;

import app.ui.binding.FabMenuBinding;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.ui.base.BaseActivity;
import rocks.tommylee.apps.dailystoicism.ui.fullscreen.FullViewActivity;
import rocks.tommylee.apps.dailystoicism.ui.library.viewer.ReadViewerActivity;
import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewActivity;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import scroll.ScrollState;

import viewer.ViewerPagerAdapter;

import viewerbinding.ReadViewerBinding;

public final class ActivityStateObserver implements Observer {
  public final int type;
  public final BaseActivity activity;

  public ActivityStateObserver(BaseActivity baseActivity, int type) {
    this.type = type;
    this.activity = baseActivity;
  }

  @Override
  public final void onChanged(Object entity) {
    switch (type) {
      case 0:
        FullViewActivity fullViewActivity = (FullViewActivity) activity;
        ScrollState scrollState = (ScrollState) entity;
        int stable = FullViewActivity.$stable;
        // Only a strictly smaller new offset counts as scrolling up. For example, scrollY 120 with
        // oldScrollY 200 shows both buttons, while equal offsets fall to the hide branch.
        Checks.checkParameter("this$0", fullViewActivity);
        // Scrolling up shows the buttons, scrolling down hides them.
        if (scrollState.scrollY < scrollState.oldScrollY) {
          FullViewActivityBinding binding = fullViewActivity.binding;
          // An unset binding ends the call with an exception before any button changes.
          if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
          }
          FloatingActionButton floatingActionButton = (FloatingActionButton) binding.fab;
          floatingActionButton.show();
          FullViewActivityBinding binding2 = fullViewActivity.binding;
          if (binding2 == null) {
            Checks.throwUninitialized("binding");
            throw null;
          }
          FloatingActionButton floatingActionButton2 = (FloatingActionButton) binding2.backFab;
          floatingActionButton2.show();
        } else {
          FullViewActivityBinding binding3 = fullViewActivity.binding;
          if (binding3 == null) {
            Checks.throwUninitialized("binding");
            throw null;
          }
          FloatingActionButton floatingActionButton3 = (FloatingActionButton) binding3.fab;
          floatingActionButton3.hide();
          FullViewActivityBinding binding4 = fullViewActivity.binding;
          if (binding4 == null) {
            Checks.throwUninitialized("binding");
            throw null;
          }
          FloatingActionButton floatingActionButton4 = (FloatingActionButton) binding4.backFab;
          floatingActionButton4.hide();
        }
        return;
      case 1:
        ReadViewerActivity readViewerActivity = (ReadViewerActivity) activity;
        List list = (List) entity;
        int stable2 = ReadViewerActivity.$stable;
        Checks.checkParameter("this$0", readViewerActivity);
        // A null list leaves the pager untouched, so nothing is set up until a real list arrives.
        if (list != null) {
          ReadViewerBinding binding5 = readViewerActivity.binding;
          if (binding5 == null) {
            Checks.throwUninitialized("binding");
            throw null;
          }
          // No transformers are added to the composite, so it adds no page effects. Each non-null
          // list builds a new adapter that replaces the one before.
          CompositePageTransformer transformer = new CompositePageTransformer();
          ViewPager2 viewPager2 = (ViewPager2) binding5.viewPager;
          viewPager2.setPageTransformer(transformer);
          viewPager2.setAdapter(new ViewerPagerAdapter(readViewerActivity, list));
          // The indicator is attached again after each new adapter is set.
          ReadViewerBinding binding6 = readViewerActivity.binding;
          if (binding6 == null) {
            Checks.throwUninitialized("binding");
            throw null;
          }
          ((ScrollingPagerIndicator) binding6.pagerIndicator).attachToPager((ViewPager2) binding6.viewPager, new PagerIndicatorAttacher());
        }
        return;
      default:
        QuoteViewActivity quoteViewActivity = (QuoteViewActivity) activity;
        Integer num = (Integer) entity;
        int stable3 = QuoteViewActivity.$stable;
        Checks.checkParameter("this$0", quoteViewActivity);
        // Only an exact zero hides the title. Null and every other count go to the else branch,
        // which fills the search_result_total string with the number and shows it; for example, 5
        // gives that string filled with 5.
        if (num != null && num.intValue() == 0) {
          FabMenuBinding binding7 = quoteViewActivity.binding;
          if (binding7 != null) {
            // Hiding uses GONE, so the title also gives up its space in the layout.
            binding7.titleText.setVisibility(8);
            return;
          } else {
            Checks.throwUninitialized("binding");
            throw null;
          }
        } else {
          FabMenuBinding binding8 = quoteViewActivity.binding;
          if (binding8 == null) {
            Checks.throwUninitialized("binding");
            throw null;
          }
          binding8.titleText.setText(quoteViewActivity.getString(R.string.search_result_total, num));
          FabMenuBinding binding9 = quoteViewActivity.binding;
          if (binding9 != null) {
            binding9.titleText.setVisibility(View.VISIBLE);
            return;
          } else {
            Checks.throwUninitialized("binding");
            throw null;
          }
        }
    }
  }
}
