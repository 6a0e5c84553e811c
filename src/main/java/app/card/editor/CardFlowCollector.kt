/*
 * Collects the card flow for one group id and passes each emitted value to a dispatcher bound to
 * the view model, so invoke just delegates to collect.
 */
package app.card.editor

import app.book.LiveDataDispatcher
import app.card.dao.CardQueries
import app.memory.daoCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 定向监听卡片Flow
 */
class CardFlowCollector(private val groupId: Int, private val viewModel: CardViewModel, completion: Continuation<*>? = null) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        val dispatcher = LiveDataDispatcher(viewModel, 6)
        // Suspends while the flow keeps emitting, and every value goes through daoCall to the one
        // dispatcher created before collecting.
        CardQueries.observeCardById(groupId).collect { value -> daoCall { dispatcher.emit(value, it) } }
    }
}
