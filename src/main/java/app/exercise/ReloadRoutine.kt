package app.exercise

import app.book.SuspendTask
import app.book.awaitCall
import kotlin.coroutines.Continuation
import app.card.dao.RelationCardQueries

class ReloadRoutine(
    private val host: ExerciseImportViewModel,
    completion: Continuation<*>? = null,
) : SuspendTask() {
    override suspend fun run() = invoke()
    suspend operator fun invoke() {
        // Queries with host.exerciseId as the argument, then hands the result to importStatus.
        val selected =
            awaitCall { RelationCardQueries.fetchExerciseCards(host.exerciseId, it) }
        host.importStatus.h(selected)
    }
}
