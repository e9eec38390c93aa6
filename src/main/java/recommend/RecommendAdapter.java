package recommend;

import adapter.ProviderAdapter;

import runtime.Intrinsics;

import java.util.List;

import rocks.tommylee.apps.dailystoicism.R;

/**
 * Custom adapter for Recommendation Books.
 */
public final class RecommendAdapter extends ProviderAdapter<RecommendEntity> {

    public RecommendAdapter() {
        super(null);
        this.addItemProvider(new RecommendItemProvider());

        // Only taps on the audio-book and book icons are reported as child clicks. Taps on other
        // views in the row are not.
        final int[] mChildClickViewIds = {R.id.audio_book_iv, R.id.book_iv};
        for (final int mChildClickViewId : mChildClickViewIds) {
            this.childClickViewIds.add(mChildClickViewId);
        }

    }

    /**
     * Every row uses view type 1, which must match RecommendItemProvider, the only provider
     * registered.
     */
    @Override
    public int getDefItemViewType(final int position, final List data) {
        Intrinsics.f("data", data);
        return 1;
    }
}
