package app.book.ui

import app.card.dao.RelationCardQueries
import app.coroutines.collectLatest

suspend fun observeChapterStore(key: Int, store: BookListViewModel) {
    // Suspends until cancelled; every new card list replaces mCards.
    RelationCardQueries.fetchBookCardsFlow(key).collectLatest {
        store.mCards.value = it
    }
}

/** The card list of the book-import screen's view model (BookImportFragment). */
internal val BookListViewModel.mCards get() = books
