/*
 * Observes one book's memory cards and writes each result into the shared AppState.liveData,
 * overwriting whatever another observer last put there; the wrapper runs it for a stored id.
 */
package app.book.ui

import app.book.SuspendTask
import kotlin.coroutines.Continuation

import app.card.dao.RelationCardQueries
import app.state.AppState
import kotlinx.coroutines.flow.collectLatest

suspend fun observeFlowCoroutine(bookId: Int) {
    RelationCardQueries.observeMemoryBookCards(bookId)
        .collectLatest {
            AppState.liveData.value = it
        }
}

class ObserveFlowCoroutine(private val bookId: Int, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = observeFlowCoroutine(bookId)
}
