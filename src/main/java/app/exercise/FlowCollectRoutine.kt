/*
 * Collects the exercise's card flow for id, handing each emission to callBlock with a new
 * CardListUpdateLambda for id and host; collectLatest drops unfinished handling when a newer list
 * arrives.
 */
package app.exercise

import app.book.SuspendTask
import app.book.awaitCall
import app.book.callBlock
import kotlin.coroutines.Continuation
import app.card.dao.RelationCardQueries
import kotlinx.coroutines.flow.collectLatest

class FlowCollectRoutine(
    private val id: Int,
    private val host: ExerciseDetailsViewModel,
    completion: Continuation<*>? = null,
) : SuspendTask() {
    override suspend fun run() = invoke()
    suspend operator fun invoke() {
        RelationCardQueries
            .observeExerciseCards(id)
            .collectLatest { callBlock(CardListUpdateLambda(id, host, null), it) }
    }
}
