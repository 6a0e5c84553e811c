/*
 * Upserts a fixed array of cards through daoCall, as a suspend lambda that can be launched in a
 * coroutine scope.
 */
package app.cards.ui

import app.card.dao.CardQueries
import app.memory.daoCall
import cn.rendanix.app.data.entity.Card
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CardCopyRoutine(
    private val src: Array<Card>,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        daoCall { CardQueries.upsertCards(src, it) }
    }
}
