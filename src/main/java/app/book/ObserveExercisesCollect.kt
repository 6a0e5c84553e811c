package app.book

import app.card.dao.ExerciseDao

private suspend fun CycleViewModel.observeExercisesCollect(book: Int) {
    // Suspends until the exercise flow completes; each emission goes to the given collector.
    ExerciseDao.observeExercises(book).collect(
        createLiveDataCollectorRef(2)
    )
}
