/*
 * Shows FAQ data as a tree of category, question and answer rows by registering one node provider
 * per row kind. getItemType links each node to its row kind through the view type constants, and
 * FaqFragment fills the adapter through setList.
 */
package rocks.tommylee.apps.alsano.ui.faq

import faqnode.AnswerItem
import faqnode.CategoryItem
import faqnode.QuestionItem
import faqprovider.AnswerProvider
import faqprovider.CategoryProvider
import itemprovider.QuestionProvider
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * The adapter starts with no data until setList supplies the nodes.
 */
class FaqAdapter : BaseNodeAdapter(null) {
    init {
        addNodeProvider(CategoryProvider())
        addNodeProvider(QuestionProvider(1))
        addNodeProvider(AnswerProvider())
    }

    /**
     * The view type comes from the node's runtime class, so a QuestionItem yields
     * VIEW_TYPE_QUESTION (2), and any node of another class yields -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is CategoryItem -> VIEW_TYPE_CATEGORY
            is QuestionItem -> VIEW_TYPE_QUESTION
            is AnswerItem -> VIEW_TYPE_ANSWER
            else -> -1
        }
    }

    companion object {
        const val VIEW_TYPE_CATEGORY = 1
        const val VIEW_TYPE_QUESTION = 2
        const val VIEW_TYPE_ANSWER = 3
    }
}
