/*
 * Awaits CardQueries.resetCard for the given book id.
 */
package app.book.ui

import app.book.awaitCall
import app.card.dao.CardQueries

suspend fun resetBookProgress(bookId: Int) {
    awaitCall { CardQueries.resetCard(bookId, it) }
}
