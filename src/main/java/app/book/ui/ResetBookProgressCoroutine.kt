package app.book.ui

import app.card.dao.CardQueries

suspend fun resetBookProgress(bookId: Int) {
    // The book id is handed to resetCard unchanged.
    CardQueries.resetCard(bookId)
}
