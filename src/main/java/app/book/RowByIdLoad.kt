/*
 * Streams a book's exercises into WrongListViewModel through updateList; the task's run delegates
 * here.
 */
package app.book

import kotlin.coroutines.Continuation

import app.card.dao.ExerciseDao
import kotlinx.coroutines.flow.collectLatest

internal suspend fun rowByIdLoad(id: Int, context: WrongListViewModel) {
    // collectLatest restarts the block for each newer list, cancelling one still running.
    ExerciseDao.listBookExercises(id).collectLatest { context.updateList(it) }
}

class RowByIdLoad(private val id: Int, private val viewModel: WrongListViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = rowByIdLoad(id, viewModel)
}
