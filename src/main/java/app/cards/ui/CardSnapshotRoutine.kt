/*
 * Upserts the given card array through daoCall, the same write as CardCopyRoutine; invoking it as
 * a scope lambda ignores the scope and delegates to invoke().
 */
package app.cards.ui

import app.card.dao.CardQueries
import app.memory.daoCall
import cn.rendanix.app.data.entity.Card
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CardSnapshotRoutine(private val card: Array<Card>, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        daoCall { CardQueries.upsertCards(card, it) }
    }
}
