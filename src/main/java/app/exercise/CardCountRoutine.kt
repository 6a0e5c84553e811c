package app.exercise

import app.book.SuspendTask
import kotlin.coroutines.Continuation

/** Stores the number of cards an exercise holds, once its card list is loaded. */
class CardCountRoutine(private val count: Int, private val exerciseId: Int, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = IntRangeRoutine(count, exerciseId).invoke()
}
