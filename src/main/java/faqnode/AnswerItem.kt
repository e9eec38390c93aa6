package faqnode

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * A FAQ answer row.
 */
class AnswerItem(val answer: String) : BaseNode() {
    override val childNode: MutableList<BaseNode>? = null
}
