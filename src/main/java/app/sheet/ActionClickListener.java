/*
 * Dispatches a view click by kind, and kind decides what target must be cast to. Kind 0 invokes a
 * cg.a_2 target, and kind 1 opens SearchActivity from a BookmarkFragment with a bookmark search
 * type. Any other kind opens an AuthorBottomSheet author's wiki URL through a5.e.K. A target that
 * does not match its kind throws ClassCastException on click.
 */
package app.sheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.maxkeppeler.sheets.core.Sheet;

import rocks.tommylee.apps.dailystoicism.ui.bookmark.BookmarkFragment;
import rocks.tommylee.apps.dailystoicism.ui.search.SearchActivity;
import rocks.tommylee.apps.alsano.model.AuthorUiModel;
import rocks.tommylee.apps.alsano.ui.author.AuthorBottomSheet;

public final class ActionClickListener implements View.OnClickListener {

  public final int kind;
  public final Object target;

  public ActionClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      default:
        AuthorBottomSheet bottomSheet = (AuthorBottomSheet) this.target;
        AuthorBottomSheet.Companion companion = AuthorBottomSheet.Companion;
        Context context = bottomSheet.i();
        // No context means nothing is opened; a missing author or URL is passed as an empty string
        // rather than null.
        if (context != null) {
          AuthorUiModel authorUiModel = bottomSheet.author;
          String wikiUrl = null;
          if (authorUiModel != null) {
            wikiUrl = authorUiModel.wikiUrl;
          }
          if (wikiUrl == null) {
            wikiUrl = "";
          }
          a5.e.K(context, wikiUrl);
        }
        break;
      case 1:
        BookmarkFragment fragment = (BookmarkFragment) this.target;
        BookmarkFragment.Companion companion1 = BookmarkFragment.Companion;
        Bundle bundle = new Bundle();
        // SearchActivity reads this extra to know which search to run.
        bundle.putString("SEARCH_BY_TYPE", "SEARCH_BOOKMARK");
        Intent intent = new Intent(fragment.g(), SearchActivity.class);
        intent.putExtras(bundle);
        fragment.f0(intent);
        break;
      case 0 :
        cg.a_2 listener = (cg.a_2) this.target;
        Sheet.Companion companion2 = Sheet.Companion;
        listener.c();
        break;
    }
  }

}
