/*
 * Listens for scroll changes and ignores all positions; each callback only touches the chapter
 * fragment's companion object.
 */
package viewer;

import android.view.View;

import rocks.tommylee.apps.dailystoicism.ui.library.viewer.BookChapterFragment;

public final class BookChapterScrollListener implements View.OnScrollChangeListener {
  public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    BookChapterFragment.Companion.getClass();
  }
}
