package app.remote

import app.card.dao.CardQueries

/**
 * On failure the list is set empty, so observers see no books.
 */
suspend fun loadBooksCoroutine(listener: EventViewModel) {
    try {
        val list = CardQueries.fetchAllCards()
        listener.data.value = list
    } catch (e: Exception) {
        listener.data.value = emptyList()
    }
}
