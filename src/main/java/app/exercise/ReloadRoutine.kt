package app.exercise

import app.card.dao.RelationCardQueries

class ReloadRoutine(
    private val host: ExerciseImportViewModel,
) {
    suspend operator fun invoke() {
        // Queries with host.selectedCount as the argument, then hands the result to importStatus.
        val selected =
            RelationCardQueries.fetchExerciseCards(host.selectedCount)
        host.importStatus.h(selected)
    }
}
