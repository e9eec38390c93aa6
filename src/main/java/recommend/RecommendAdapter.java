/*
 * Lists RecommendEntity rows through one item provider, marks every position as view type 1 to
 * match that provider, and registers the audio and book images as clickable child views.
 */
package recommend;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import runtime.Intrinsics;

import java.util.List;

import rocks.tommylee.apps.dailystoicism.R;

/**
 * Custom adapter for Recommendation Books.
 */
public final class RecommendAdapter extends BaseProviderMultiAdapter<RecommendEntity> {

    public RecommendAdapter() {
        // Starts with no data; the list arrives later through setList.
        super(null);
        this.addItemProvider(new RecommendItemProvider());

        final int[] mChildClickViewIds = {R.id.audio_book_iv, R.id.book_iv};
        for (final int mChildClickViewId : mChildClickViewIds) {
            this.addChildClickViewIds(mChildClickViewId);
        }

    }

    @Override
    public int getItemType(final List data, final int position) {
        Intrinsics.f("data", data);
        // Always 1, whatever the data or position. This must equal
        // RecommendItemProvider.getItemViewType, or no provider would match the row.
        return 1;
    }
}
