package app.book

import app.card.dao.RelationCardQueries
import cn.rendanix.app.data.entity.Exercise
import kotlinx.coroutines.flow.collectLatest

private suspend fun saveExercise(exercise: Exercise,saver:ExerciseListViewModel) {
    // Only this book's cards are observed; each newer list replaces the posted value.
    RelationCardQueries.observeBookCards(exercise.bookId).collectLatest {
        saver.matchedCards.postValue(it)
    }
}
