/*
 * Handles clicks in a poem viewer page by opening an author bottom sheet for that poem's author,
 * using the page's fragment as the source of the window context.
 */
package viewer;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.model.PoemUiModel;

import rocks.tommylee.apps.dailystoicism.ui.library.viewer.PoemViewerItemFragment;
import rocks.tommylee.apps.alsano.ui.author.AuthorBottomSheet;

public final class AuthorClickListener implements View.OnClickListener {
    public final PoemViewerItemFragment fragment;
    public final PoemUiModel item;


    // Opens the author sheet for the poem's author.
    @Override
    public void onClick(View view) {
        Fragment fragment = this.fragment;
        PoemUiModel item = this.item;
        AuthorBottomSheet bottomSheet = new AuthorBottomSheet();
        // requireContext throws IllegalStateException if the fragment is not attached to a context
        // at click time.
        bottomSheet.windowContext = fragment.requireContext();
        bottomSheet.configure(item.author, true, null);
        bottomSheet.show();
    }

    public AuthorClickListener(PoemViewerItemFragment fragment, PoemUiModel item) {
        this.fragment = fragment;
        this.item = item;
    }
}
