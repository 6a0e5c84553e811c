/*
 * Sends each list from CardQueries.observeMemoryCards to the CardListViewModel passed in as owner
 * rather than to AppState, suspending in collect while the flow emits.
 */
package app.main

import app.book.SuspendTask
import kotlin.coroutines.Continuation
import app.card.dao.CardQueries

class DispatchUpdatesTask(private val owner: CardListViewModel, completion: Continuation<*>? = null) : SuspendTask() {
    override suspend fun run() = execute()

    suspend fun execute() {
        CardQueries.observeMemoryCards().collect {
            owner.postList(it)
        }
    }
}
