package app.exercise

import app.card.dao.RelationCardQueries

class ListLoadRoutine(
    private val id: Int,
    private val host: RandomExerciseViewModel,
) {
    /**
     * Fetches the cards for id once and passes them to host state.
     */
    suspend operator fun invoke() {
        val result = RelationCardQueries.fetchBookCards(id)
        host.state.h(result)
    }
}
