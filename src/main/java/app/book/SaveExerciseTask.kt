/*
 * Watches the cards of the exercise's book and posts each list to matchedCards. Only the
 * exercise's bookId is read, and run lasts as long as the flow.
 */
package app.book

import kotlin.coroutines.Continuation

import app.card.dao.RelationCardQueries
import cn.rendanix.app.data.entity.Exercise
import kotlinx.coroutines.flow.collectLatest

private suspend fun saveExercise(exercise: Exercise,saver:ExerciseListViewModel) {
    RelationCardQueries.observeBookCards(exercise.bookId).collectLatest {
        saver.matchedCards.postValue(it)
    }
}

class SaveExerciseTask(private val exercise: Exercise, private val viewModel: ExerciseListViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = saveExercise(exercise, viewModel)
}
