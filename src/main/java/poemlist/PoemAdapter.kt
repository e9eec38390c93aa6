/*
 * Binds each poem of the poem tab to one library_recycler_item row.
 */
package poemlist

import app.ui.model.PoemUiModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import rocks.tommylee.apps.dailystoicism.R

/** The poem tab's rows: one title each. */
class PoemAdapter : BaseQuickAdapter<PoemUiModel, BaseViewHolder>(R.layout.library_recycler_item) {
    /**
     * Runs for every row shown, reused rows included, so the title is set each time.
     */
    override fun convert(holder: BaseViewHolder, item: PoemUiModel) {
        holder.setText(R.id.title, item.title)
    }
}
