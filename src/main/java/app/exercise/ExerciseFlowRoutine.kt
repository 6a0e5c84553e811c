package app.exercise

import app.card.dao.RelationCardQueries
import kotlinx.coroutines.flow.collectLatest

class ExerciseFlowRoutine(
    private val bookId: Int,
    private val host: ExerciseImportViewModel,
) {
    /**
     * Never returns while the flow is open; newer emissions cancel unfinished collector work.
     */
    suspend operator fun invoke() {
        RelationCardQueries
            .observeBookCards(bookId)
            .collectLatest(ImportListCollector(host))
    }
}
