package app.book.ui

import app.card.dao.RelationCardQueries
import kotlinx.coroutines.flow.collectLatest

/**
 * Returns only when the flow completes or the caller is cancelled.
 */
suspend fun observeBookIdCoroutine(bookId: Int) {
    RelationCardQueries.observeBookCards(bookId)
        .collectLatest {
        }


}
