/*
 * Collects the book's card flow, handing each emission to callBlock with a new ImportListCollector
 * for host; collectLatest cancels unfinished handling once a newer emission arrives.
 */
package app.exercise

import app.book.SuspendTask
import app.book.awaitCall
import app.book.callBlock
import kotlin.coroutines.Continuation
import app.card.dao.RelationCardQueries
import kotlinx.coroutines.flow.collectLatest

class ExerciseFlowRoutine(
    private val bookId: Int,
    private val host: ExerciseImportViewModel,
    completion: Continuation<*>? = null,
) : SuspendTask() {
    override suspend fun run() = invoke()
    suspend operator fun invoke() {
        RelationCardQueries
            .observeBookCards(bookId)
            .collectLatest { callBlock(ImportListCollector(host, null), it) }
    }
}
