/*
 * Observes one chapter's cards and writes each result into the shared AppState.liveData; the
 * wrapper's chapterId reaches observeChapterCards through the function's bookId parameter.
 */
package app.book.ui

import app.book.SuspendTask
import kotlin.coroutines.Continuation

import app.card.dao.RelationCardQueries
import app.state.AppState
import kotlinx.coroutines.flow.collectLatest

suspend fun observeBookListCoroutine(bookId: Int) {
    RelationCardQueries.observeChapterCards(bookId)
        .collectLatest {
            AppState.liveData.value = it
        }


}

class ObserveBookListCoroutine(private val chapterId: Int, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = observeBookListCoroutine(chapterId)
}
