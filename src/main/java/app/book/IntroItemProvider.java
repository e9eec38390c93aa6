/*
 * Row provider for the intro entry (view type 1): it fills the author and translator texts from
 * the entry's info and loads the profile drawable, cropped to a circle, into the image view with
 * Glide. A missing info object is replaced by a default one, so the row still binds.
 */
package app.book;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import com.bumptech.glide.request.RequestOptions;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.ui.library.book.BookEntity;

import runtime.Intrinsics;

public final class IntroItemProvider extends BaseItemProvider {
    @Override // provider.BaseProvider
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        BookEntity bookEntity = (BookEntity) obj;
        Intrinsics.checkNotNullParameter("item", bookEntity);
        BookInfoEntity bookInfoEntity = bookEntity.info;
        // With null info the row shows empty author text, "Translated by " with nothing after it,
        // and the marcus drawable.
        if (bookInfoEntity == null) {
            bookInfoEntity = new BookInfoEntity(0);
        }
        baseViewHolder.setText(R.id.author, bookInfoEntity.author);
        // The prefix is added here, so the stored translator string holds the name alone.
        baseViewHolder.setText(R.id.translator, "Translated by " + bookInfoEntity.translator);
        View view = baseViewHolder.getView(R.id.profile_iv);
        int i = bookInfoEntity.profileId;
        ImageView imageView = (ImageView) view;
        Intrinsics.checkNotNullParameter("targetView", imageView);
        // The same circle-crop options are applied to the main request and to the thumbnail, so
        // both images appear round.
        RequestOptions requestOptions = RequestOptions.circleCropTransform();
        Intrinsics.checkNotNullExpressionValue("circleCropTransform()", requestOptions);
        RequestManager requestManager = Glide.with(imageView.getContext());
        RequestBuilder requestBuilder = requestManager.load(Integer.valueOf(i)).apply(requestOptions);
        RequestManager thumbnailManager = Glide.with(imageView.getContext());
        // The unknown-person drawable loads as a thumbnail next to the main drawable and is shown
        // until the main image is ready; the finished request is bound to the image view, which
        // replaces any earlier load into it.
        requestBuilder.thumbnail(thumbnailManager.load(Integer.valueOf(R.drawable.mn_unknown_person)).apply(requestOptions)).into(imageView);
    }

    @Override // provider.BaseProvider
    public final int getItemViewType() {
        // Must stay 1, the value the adapter returns for entries whose type is 1.
        return 1;
    }

    @Override // provider.BaseProvider
    public final int getLayoutId() {
        return R.layout.library_recycler_intro_item;
    }

    @Override // provider.BaseProvider
    public final void onChildClick(BaseViewHolder baseViewHolder, View view, Object obj, int i) {
        BookEntity bookEntity = (BookEntity) obj;
        Intrinsics.checkNotNullParameter("helper", baseViewHolder);
        Intrinsics.checkNotNullParameter("view", view);
        Intrinsics.checkNotNullParameter("data", bookEntity);
    }
}
