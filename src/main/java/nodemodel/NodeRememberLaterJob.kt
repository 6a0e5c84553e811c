package nodemodel

import app.book.SuspendTask
import app.book.awaitCall
import app.card.dao.CardQueries
import kotlin.coroutines.Continuation

/** Puts the node's card back to unlearned, so it is memorised later. */
class NodeRememberLaterJob(private val cardId: Int, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() {
        awaitCall { CardQueries.resetCard(cardId, it) }
    }
}
