package nodes

import app.book.SuspendTask
import app.book.awaitCall
import app.card.dao.CardQueries
import app.card.dao.NodeDao
import h4.NodeDetailViewModel
import kotlin.coroutines.Continuation

/** Loads the cards to pick from and the target node's present children into the view model. */
class LoadDataJob(private val viewModel: NodeDetailViewModel, completion: Continuation<*>?) : SuspendTask() {

    override suspend fun run() {
        viewModel._node.value = awaitCall { CardQueries.fetchAllCards(it) }
        val target = viewModel.targetNode ?: return
        viewModel._children.value = NodeDao.loadSubtree(target, 0)
    }
}
