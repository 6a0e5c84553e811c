/*
 * Sets loading, resolves each queried child node in turn, then publishes the list and clears
 * loading.
 */
package app.ui.flow

import app.card.dao.NodeDao
import cn.rendanix.app.data.entity.Node

suspend fun BrowseViewModel.loadNodes(root: Node) {
    loading.value = true
    val nodes = NodeDao.queryNodes(root, 0)
    for (node in nodes) {
        loadNode(node)
    }

    this.nodes.value = nodes
    loading.value = false
}
