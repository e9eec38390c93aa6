/*
 * Binds one RecommendEntity to a book row: it fills in the title and author texts, sets the cover
 * image, and picks the audio icon by whether the audio link is blank. View type 1 pairs it with
 * RecommendAdapter.
 */
package recommend;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import runtime.Intrinsics;

import kotlin.text.StringsKt;

import rocks.tommylee.apps.dailystoicism.R;

public final class RecommendItemProvider extends BaseItemProvider {

    @Override
    public int getItemViewType() {
        // Must equal the value RecommendAdapter.getItemType returns for every row.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.book_recommend_recycler_item;
    }

    @Override
    public void onChildClick(final BaseViewHolder helper, final View view, final Object item, final int position) {
        final RecommendEntity data = (RecommendEntity) item;
        Intrinsics.f("helper", helper);
        Intrinsics.f("view", view);
        Intrinsics.f("data", data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final Object data) {
        final RecommendEntity item = (RecommendEntity) data;
        Intrinsics.f("item", item);
        helper.setText(R.id.book_title, (CharSequence) item.title);
        helper.setText(R.id.book_author, (CharSequence) item.author);
        // image is a drawable resource id, not a URL.
        helper.setImageResource(R.id.book_cover_iv, item.image);
        // A blank audio URL means there is no audio book
        if (StringsKt.isBlank(item.audioUrl)) {
            // Whitespace-only links count as blank too. The three books in RecommendViewModel with
            // empty audio links show this icon.
            helper.setImageResource(R.id.audio_book_iv, R.drawable.mn_ic_round_music_off);
        } else {
            // Any non-blank audio link shows the music-book icon.
            helper.setImageResource(R.id.audio_book_iv, R.drawable.mn_ic_book_music_outline);
        }

    }

}
