/*
 * Binds FAQ answer nodes under the node adapter's answer view type, putting each answer's text
 * into the answer layout.
 */
package faqprovider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import faqnode.AnswerItem
import rocks.tommylee.apps.alsano.ui.faq.FaqAdapter
import rocks.tommylee.apps.dailystoicism.R

/**
 * Shows an answer.
 */
class AnswerProvider : BaseNodeProvider() {
    override val itemViewType: Int = FaqAdapter.VIEW_TYPE_ANSWER
    override val layoutId: Int = R.layout.faq_answer_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast expects only AnswerItem nodes under this view type, and any other node throws
        // ClassCastException.
        helper.setText(R.id.faq_answer_text, (item as AnswerItem).answer)
    }
}
