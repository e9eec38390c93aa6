/*
 * Binds FAQ category nodes to the category layout under the adapter's category view type, setting
 * the category name as text and toggling the node's children on a tap.
 */
package faqprovider

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import faqnode.CategoryItem
import rocks.tommylee.apps.alsano.ui.faq.FaqAdapter
import rocks.tommylee.apps.dailystoicism.R

/**
 * Shows a category; a tap opens or closes its questions.
 */
class CategoryProvider : BaseNodeProvider() {
    override val itemViewType: Int = FaqAdapter.VIEW_TYPE_CATEGORY
    override val layoutId: Int = R.layout.faq_category_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        helper.setText(R.id.faq_category_text, (item as CategoryItem).category)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // With no adapter attached the tap does nothing; otherwise the node at this position
        // expands or collapses.
        getAdapter()?.expandOrCollapse(position)
    }
}
