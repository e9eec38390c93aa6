/*
 * Turns each library item into its own page fragment. getItemCount follows the list size, and
 * createFragment picks the fragment from the item: poems and book chapters receive their item as a
 * parcelable under the param1 argument key, and any other item becomes a pause page with no
 * arguments. The constructor keeps the list by reference rather than copying it.
 */
package viewer;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import library.LibraryItemUiModel;

import app.ui.model.BookReaderUiModel;
import app.ui.model.PoemUiModel;

import rocks.tommylee.apps.dailystoicism.ui.library.viewer.BookChapterFragment;
import rocks.tommylee.apps.dailystoicism.ui.library.viewer.PoemViewerItemFragment;
import rocks.tommylee.apps.dailystoicism.ui.library.viewer.ReadViewerActivity;
import rocks.tommylee.apps.dailystoicism.ui.pause.PauseFragment;

public final class ViewerPagerAdapter extends FragmentStateAdapter {
    public final List<LibraryItemUiModel> items;

    public final int getItemCount() {
        return items.size();
    }

    public final Fragment createFragment(int index) {
        Fragment fragment;
        LibraryItemUiModel obj = (LibraryItemUiModel)items.get(index);
        int type = obj.getType();

        // The type check runs before the instanceof test, so any item reporting type 2 gets a poem
        // page.
        if(type == 2){
            PoemViewerItemFragment.Companion.getClass();
            PoemUiModel item = (PoemUiModel)obj;
            fragment = new PoemViewerItemFragment();
            Bundle data = new Bundle();
            data.putParcelable("param1", item);
            fragment.setArguments(data);
        } else if (obj instanceof BookReaderUiModel) {
            BookChapterFragment.Companion.getClass();
            BookReaderUiModel item2 = (BookReaderUiModel)obj;
            fragment = new BookChapterFragment();
            Bundle args = new Bundle();
            args.putParcelable("param1", item2);
            fragment.setArguments(args);
        } else {
            PauseFragment.Companion.getClass();
            fragment = new PauseFragment();
        }

        return fragment;
    }

    /**
     * The data list is what the pager reads, so its order sets the page order.
     */
    public ViewerPagerAdapter(ReadViewerActivity activity, List data) {
        super(activity);
        items = data;
    }
}
