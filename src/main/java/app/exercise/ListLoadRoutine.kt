/*
 * Fetches the cards of book id once and publishes the result through host.exercises.h; unlike the
 * flow routines, it does not observe later changes.
 */
package app.exercise

import app.book.SuspendTask
import app.book.awaitCall
import kotlin.coroutines.Continuation
import app.card.dao.RelationCardQueries

class ListLoadRoutine(
    private val id: Int,
    private val host: RandomExerciseViewModel,
    completion: Continuation<*>? = null,
) : SuspendTask() {
    override suspend fun run() = invoke()
    suspend operator fun invoke() {
        val result = awaitCall { RelationCardQueries.fetchBookCards(id, it) }
        host.exercises.h(result)
    }
}
