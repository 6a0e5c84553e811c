package app.exercise

import app.card.dao.RelationCardQueries
import kotlinx.coroutines.flow.collectLatest

class FlowCollectRoutine(
    private val id: Int,
    private val host: ExerciseDetailsViewModel,
) {
    /**
     * Suspends while the flow is open; collectLatest cancels stale handling on each emission.
     */
    suspend operator fun invoke() {
        RelationCardQueries
            .observeExerciseCards(id)
            .collectLatest(CardListUpdateLambda(id, host))
    }
}
