/*
 * Row provider for plain book entries: it declares view type 2 and the library_recycler_item
 * layout, and binds only the entry's title into the row.
 */
package app.book;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.ui.library.book.BookEntity;

import runtime.Intrinsics;

public final class BookItemProvider extends BaseItemProvider {
    @Override // provider.BaseProvider
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        BookEntity bookEntity = (BookEntity) obj;
        Intrinsics.checkNotNullParameter("item", bookEntity);
        // Only the title view is filled; a recycled row keeps no other state from this method.
        baseViewHolder.setText(R.id.title, bookEntity.title);
    }

    @Override // provider.BaseProvider
    public final int getItemViewType() {
        // Must stay 2 to match the value the adapter's getItemType returns for every entry whose
        // type is not 1.
        return 2;
    }

    @Override // provider.BaseProvider
    public final int getLayoutId() {
        return R.layout.library_recycler_item;
    }

    @Override // provider.BaseProvider
    public final void onChildClick(BaseViewHolder baseViewHolder, View view, Object obj, int i) {
        BookEntity bookEntity = (BookEntity) obj;
        Intrinsics.checkNotNullParameter("helper", baseViewHolder);
        Intrinsics.checkNotNullParameter("view", view);
        Intrinsics.checkNotNullParameter("data", bookEntity);
    }
}
