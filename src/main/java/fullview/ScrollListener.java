/*
 * Forwards scroll changes in the full view fragment to the fragment's view model and logs each
 * change at debug level.
 */
package fullview;

import android.view.View;

import intrinsics.Checks;

import logging.Logger;

import rocks.tommylee.apps.dailystoicism.ui.fullscreen.FullViewFragment;

import scroll.ScrollState;

public final class ScrollListener implements View.OnScrollChangeListener {
  public final FullViewFragment fragment;

  public ScrollListener(FullViewFragment fullViewFragment) {
    this.fragment = fullViewFragment;
  }

  @Override
  public final void onScrollChange(View view, int newScrollX, int newScrollY, int oldScrollX, int oldScrollY) {
    FullViewFragment fullViewFragment = fragment;
    int stable = FullViewFragment.$stable;
    Checks.checkParameter("this$0", fullViewFragment);
    Logger.tree.debug("scrolling = x: " + newScrollX + ", y: " + newScrollY + ", oldX, " + oldScrollX + ", oldY: " + oldScrollY);
    FullViewViewModel viewModel = fullViewFragment.getViewModel();
    // A new ScrollState is built for each event, with its arguments in x, y, old x, old y order.
    // setValue replaces the previous state; for example, scrolling from y 200 to 120 stores
    // scrollY 120 and oldScrollY 200.
    ScrollState scrollState = new ScrollState(newScrollX, newScrollY, oldScrollX, oldScrollY);
    viewModel.getClass();
    viewModel.scrollState.setValue(scrollState);
  }
}
