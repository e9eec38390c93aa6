/*
 * Binds FAQ question nodes under the adapter's question view type, setting the question text and a
 * start padding that grows with the level given at construction.
 */
package itemprovider

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import faqnode.QuestionItem
import rocks.tommylee.apps.alsano.ui.faq.FaqAdapter
import rocks.tommylee.apps.dailystoicism.R

/**
 * Shows a question, indented by its [level] in the tree; a tap opens or closes its answer.
 */
class QuestionProvider(private val level: Int) : BaseNodeProvider() {
    override val itemViewType: Int = FaqAdapter.VIEW_TYPE_QUESTION
    override val layoutId: Int = R.layout.faq_question_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        helper.setText(R.id.faq_question_text, (item as QuestionItem).question)
        // Each bind sets the start padding anew, so a recycled row keeps no other level's indent;
        // for example, level 1 at density 2 gives 16 × 2 × 2 = 64 px, and the top, end and bottom
        // padding stay as they are.
        helper.itemView.setPaddingRelative(
            (16 * (level + 1) * helper.itemView.resources.displayMetrics.density).toInt(),
            helper.itemView.paddingTop, helper.itemView.paddingEnd, helper.itemView.paddingBottom,
        )
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        getAdapter()?.expandOrCollapse(position)
    }
}
