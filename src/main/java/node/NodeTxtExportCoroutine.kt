package node

import app.book.SuspendTask
import app.book.awaitCall
import app.card.dao.CardQueries
import app.card.dao.NodeDao
import cn.rendanix.app.data.entity.Card
import cn.rendanix.app.data.entity.Node
import h4.NodeListViewModel
import kotlin.coroutines.Continuation

/**
 * Text export of a node: the text of every card under it (depth first), each followed by a
 * newline, goes to the view model's node text, which the export screen writes to the chosen file.
 */
class NodeTxtExportCoroutine(private val node: Node, private val viewModel: NodeListViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() {
        val text = StringBuilder()
        for (child in NodeDao.queryNodes(node, 1)) {
            if (child.type == Node.TYPE_CARD) {
                val card = awaitCall { CardQueries.fetchCardById(child.pointer, it) } as Card?
                if (card != null) {
                    text.append(card.text).append('\n')
                }
            }
        }
        viewModel._nodes.setValue(text.toString())
    }
}
