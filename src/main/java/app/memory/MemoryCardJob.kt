package app.memory

import app.card.dao.CardQueries
import cn.rendanix.app.data.entity.Card
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Moves the card being studied to the trash (status 0); the session goes on with the next card. */
class MemoryCardJob(private val card: Card, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        card.status = 0
        daoCall { CardQueries.upsertCard(card, it) }
    }
}
