/*
 * Loads all cards through the callback-based fetchAllCards via awaitCall and puts the list into
 * the view model's data. On any exception it puts an empty list there instead.
 */
package app.remote

import app.book.SuspendTask
import kotlin.coroutines.Continuation
import app.book.awaitCall
import app.card.dao.CardQueries

suspend fun loadBooksCoroutine(listener: EventViewModel) {
    try {
        val list = awaitCall { CardQueries.fetchAllCards(it) }
        listener.data.value = list
    } catch (e: Exception) {
        listener.data.value = emptyList<Any>()
    }
}

class LoadBooksCoroutine(private val listener: EventViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = loadBooksCoroutine(listener)
}
