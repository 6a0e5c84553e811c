package app.remote

import app.book.SuspendTask
import kotlin.coroutines.Continuation

class SearchCoroutine(private val query: String, private val listener: ResultViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = searchCoroutine(query, listener)
}

class LoadBooksCoroutine(private val listener: EventViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = loadBooksCoroutine(listener)
}

class FetchCardCoroutine(private val cardId: Int, private val listener: StateViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = fetchCardCoroutine(cardId, listener)
}
