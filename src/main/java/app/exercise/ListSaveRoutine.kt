package app.exercise

import app.book.SuspendTask
import app.book.awaitCall
import kotlin.coroutines.Continuation
import app.card.dao.CardQueries

class ListSaveRoutine(
    private val list: List<Int>,
    completion: Continuation<*>? = null,
) : SuspendTask() {
    override suspend fun run() = invoke()
    suspend operator fun invoke() {
        // Marks the listed card ids as memory cards in one call.
        awaitCall { CardQueries.insertCardList(t7.q_2.g0(list), it) }
    }
}
