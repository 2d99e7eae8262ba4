package app.labour.model

/**
 * 修剪节点树，移除 state == 0 的节点及其所有子树
 * @param nodes 节点列表
 */
fun pruneNodes(nodes: MutableList<out FoldableTreeNode>?) {
    if (nodes.isNullOrEmpty()) return

    // Removing through the iterator avoids ConcurrentModificationException; a removed node's
    // children are dropped without being visited.
    val iterator = nodes.iterator()
    while (iterator.hasNext()) {
        val node = iterator.next()
        // 如果 state == 0，从列表中移除
        if (node.state() == 0) {
            iterator.remove()
        } else {
            // 递归处理子节点
            pruneNodes(node.children())
        }
    }
}
