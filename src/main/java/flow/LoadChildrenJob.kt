package flow

import app.book.SuspendTask
import app.book.awaitCall
import app.card.dao.CardQueries
import app.card.dao.NodeDao
import app.provider.AppProvider
import cn.rendanix.app.data.entity.Node
import kotlin.coroutines.Continuation

/** Loads the nodes under [node] (the top level when null), each card node with its card, into the view model. */
class LoadChildrenJob(private val viewModel: FlowViewModel, private val node: Node?, completion: Continuation<*>?) :
    SuspendTask() {

    override suspend fun run() {
        val nodes = if (node == null) AppProvider.getDatabase().nodeDao().getDirectChildren(0)
        else NodeDao.loadSubtree(node, 1)
        for (child in nodes) {
            if (child.type == Node.TYPE_CARD) {
                child.data = awaitCall { CardQueries.fetchCardById(child.pointer, it) }
            }
        }
        viewModel.childrenLiveData.value = nodes
    }
}
