package app.exercise

import app.card.dao.ExerciseDao
import app.data.dao.CardIntegerTask
import kotlinx.coroutines.withContext

class IntRangeRoutine(
    private val block: Int,
    private val limit: Int,
) {
    suspend operator fun invoke(
    ) {
        val dao = ExerciseDao.dao
        // Suspends until the task finishes on the DAO's own coroutine context.
        withContext(dao.context, CardIntegerTask(dao, block, limit, 1))
    }
}
