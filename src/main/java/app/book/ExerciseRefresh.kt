package app.book

import app.card.dao.RelationCardQueries
import cn.rendanix.app.data.entity.Exercise
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends while the query flow stays open and posts each emitted card list.
 */
internal suspend fun exerciseRefresh(exercise: Exercise, viewModel: ExerciseListViewModel) {
    RelationCardQueries.queryExerciseCards(exercise.id).collectLatest { viewModel.cards.postValue(it) }
}
