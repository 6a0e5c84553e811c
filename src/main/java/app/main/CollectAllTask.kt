/*
 * Posts every list emitted by CardQueries.observeMemoryCards to AppState.liveData; execute stays
 * suspended in collect while that flow keeps emitting.
 */
package app.main

import app.state.AppState
import app.book.SuspendTask
import kotlin.coroutines.Continuation
import app.card.dao.CardQueries

class CollectAllTask(completion: Continuation<*>? = null) : SuspendTask() {
    override suspend fun run() = execute()

    suspend fun execute() {
        CardQueries.observeMemoryCards().collect {
            AppState.liveData.postList(it)


        }
    }
}
