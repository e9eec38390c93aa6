/*
 * Adapter that shows a list of book entries with two row layouts, picking each row's provider from
 * the entry's type field.
 */
package app.book;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

import rocks.tommylee.apps.dailystoicism.ui.library.book.BookEntity;

import runtime.Intrinsics;

public final class BookAdapter extends BaseProviderMultiAdapter<BookEntity> {
    public BookAdapter() {
        super(null);
        addItemProvider(new BookItemProvider());
        addItemProvider(new IntroItemProvider());
    }

    @Override // adapter.BaseMultiItemAdapter
    public final int getItemType(List list, int i) {
        Intrinsics.checkNotNullParameter("data", list);
        // An entry of type 1 maps to view type 1 (the intro provider); any other type, such as 0
        // or 3, maps to view type 2 (the book row).
        return ((BookEntity) list.get(i)).type != 1 ? 2 : 1;
    }
}
