package faqnode

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * A FAQ question row; its answer shows while it is expanded. Questions start collapsed.
 */
class QuestionItem(val question: String, private val children: List<BaseNode>) : BaseExpandNode() {
    override val childNode: MutableList<BaseNode> = children.toMutableList()

    init {
        isExpanded = false
    }
}
