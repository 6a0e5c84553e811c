/*
 * Streams the cards tied to one exercise into the view model's cards; the task's run delegates
 * here.
 */
package app.book

import kotlin.coroutines.Continuation

import app.card.dao.RelationCardQueries
import cn.rendanix.app.data.entity.Exercise
import kotlinx.coroutines.flow.collectLatest

internal suspend fun exerciseRefresh(exercise: Exercise, viewModel: ExerciseListViewModel) {
    // Keyed by exercise.id; every emitted card list is posted to cards.
    RelationCardQueries.queryExerciseCards(exercise.id).collectLatest { viewModel.cards.postValue(it) }
}

class ExerciseRefresh(private val exercise: Exercise, private val viewModel: ExerciseListViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = exerciseRefresh(exercise, viewModel)
}
