/*
 * Writes the view model's bookmark list as JSON under the "bookmark" storage key, then publishes a
 * UiState for the bookmark at the given index through saveResult.
 */
package app.bookmark

import state.TransporterType
import state.UiState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import rocks.tommylee.apps.alsano.model.QuoteUiModel

/**
 * 1. Serialize bookmarks into storage
 * 2. Publish the save result
 * */
class SaveBookmarkAction
constructor(
    private val viewModel: BookmarkViewModel,
    private val index: Int
) {

    suspend fun invoke() {
       val p = viewModel.bookmarks

        val moshi = Moshi.Builder().build()
        // Builds the generic type MutableList<QuoteUiModel> so Moshi can choose an adapter for the
        // list.
        val json = Types.newParameterizedType(MutableList::class.java, QuoteUiModel::class.java)
        val adapter: JsonAdapter<MutableList<QuoteUiModel>> = moshi.adapter(json)
        val s = adapter.toJson(p)
        viewModel.storageRepo.putKey("bookmark", s)

        // An index outside bookmarks throws here, after the JSON has already been stored.
        val state = UiState(viewModel.bookmarks[index], index, TransporterType.BY_FAVOURITE)
        viewModel.saveResult.value = state
    }
}
