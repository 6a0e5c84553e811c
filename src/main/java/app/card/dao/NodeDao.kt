package app.card.dao

import app.provider.AppProvider
import cn.rendanix.app.data.entity.Node

/**
 * 目录节点 DAO，封装节点表的数据库操作（子树加载）。
 */
object NodeDao {

    private val dao = AppProvider.getDatabase().nodeDao()

    /**
     * 根据展开模式加载指定节点的子树。
     *
     * @param node 要加载子树的节点
     * @param mode 展开模式：
     *   - 0: 仅加载直接子节点
     *   - 1: 对 GROUP / BOOK 节点递归加载所有后代节点
     *   - 2: 按路径前缀加载所有后代节点
     *   - 其他: 返回空列表
     * @return 包含所有子节点的列表
     */
    suspend fun loadSubtree(node: Node, mode: Int): List<Node> {
        val result = mutableListOf<Node>()
        // Unknown modes match no branch and return the empty list.
        when (mode) {
            0 -> {
                result.addAll(dao.getDirectChildren(node.id))
            }
            1 -> {
                // In mode 1 only GROUP and BOOK nodes are expanded; other nodes yield an empty
                // list.
                if (node.type == "GROUP" || node.type == "BOOK") {
                    val directChildren = loadSubtree(node, 0)
                    for (child in directChildren) {
                        // Each child is added before its own descendants, giving depth-first
                        // pre-order with one query per expanded node.
                        result.add(child)
                        val grandChildren = loadSubtree(child, 1)
                        result.addAll(grandChildren)
                    }
                }
            }
            2 -> {
                // For a node with path "1>4" and id 7, the prefix is "1>4>7".
                val pathPrefix = "${node.path}>${node.id}"
                val descendants = dao.getNodesByPathPrefix(pathPrefix)
                result.addAll(descendants)
            }
        }
        return result
    }

    /** The name the browse screen loads a node's subtree by (see loadSubtree for the modes). */
    suspend fun queryNodes(node: Node, mode: Int): List<Node> = loadSubtree(node, mode)
}
