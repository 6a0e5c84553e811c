package browsemodel

import app.book.SuspendTask
import app.book.awaitCall
import app.card.dao.CardQueries
import cn.rendanix.app.data.entity.Card
import kotlin.coroutines.Continuation

/**
 * Takes the card out of use (status 0: it goes to the trash and leaves the lists). The book's and
 * the study session's delete jobs are this one.
 */
open class BrowseDeleteCardJob(private val card: Card, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() {
        card.status = 0
        awaitCall { CardQueries.upsertCard(card, it) }
    }
}

/** Puts the card back to unlearned, so it is memorised later; the book's and the node's are this one. */
open class BrowseRememberLaterJob(private val cardId: Int, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() {
        awaitCall { CardQueries.resetCard(cardId, it) }
    }
}
