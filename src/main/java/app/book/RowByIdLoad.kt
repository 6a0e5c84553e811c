package app.book

import app.card.dao.ExerciseDao
import kotlinx.coroutines.flow.collectLatest

/**
 * If updateList suspends, a newer emission cancels the call that has not finished.
 */
internal suspend fun rowByIdLoad(id: Int, context: WrongListViewModel) {
    ExerciseDao.listBookExercises(id).collectLatest { context.updateList(it) }
}
