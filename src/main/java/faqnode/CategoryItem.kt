package faqnode

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * A FAQ category row; its questions show while it is expanded.
 */
class CategoryItem(val category: String, val icon: String, private val children: List<BaseNode>) : BaseExpandNode() {
    override val childNode: MutableList<BaseNode> = children.toMutableList()
}
