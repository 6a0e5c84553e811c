/*
 * Collects the exercise lists observed for a book into the collector from
 * createLiveDataCollectorRef(2), and stays suspended until that flow completes.
 */
package app.book

import kotlin.coroutines.Continuation

import app.card.dao.ExerciseDao

private suspend fun CycleViewModel.observeExercisesCollect(book: Int) {
    ExerciseDao.observeExercises(book).collect(
        createLiveDataCollectorRef(2)
    )
}

class ObserveExercisesCollect(private val book: Int, private val viewModel: CycleViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = viewModel.observeExercisesCollect(book)
}
