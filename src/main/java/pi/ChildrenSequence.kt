package pi

import app.coroutines.context.LockFreeLinkedListNode

// Child jobs of a job: the single child handle it holds, or every child handle in its node list.
internal val JobSupport.childrenOf: Sequence<ChildJob>
    get() = sequence {
        // The state is read once; it decides whether there is one child or a list of children.
        val jobState = this@childrenOf.state
        (jobState as? ChildHandleNode)?.let { it.childJob }?.let { yield(it); return@sequence }
        val list = (jobState as? Incomplete ?: return@sequence).list ?: return@sequence
        // The list is circular: the walk starts after the head, skips nodes that are not child
        // handles and stops on returning to the head.
        var node: LockFreeLinkedListNode = list.next as LockFreeLinkedListNode
        while (node != list) {
            (node as? ChildHandleNode)?.let { yield(it.childJob) }
            node = node.nextNode
        }
    }
