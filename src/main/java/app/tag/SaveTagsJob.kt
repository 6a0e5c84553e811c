package app.tag

import app.book.SuspendTask
import app.book.awaitCall
import app.card.dao.CardQueries
import cn.rendanix.app.data.entity.Card
import kotlin.coroutines.Continuation

/** Stores the card after a tag was removed from it. */
class SaveTagsJob(private val card: Card, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() {
        awaitCall { CardQueries.upsertCard(card, it) }
    }
}
