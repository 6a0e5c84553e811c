package app.book.ui

import app.card.dao.RelationCardQueries
import app.coroutines.collectLatest

suspend fun observeChapterStore(key: Int, store: MemorizeCardsTask) {
    // Suspends until cancelled; every new card list replaces mCards.
    RelationCardQueries.fetchBookCardsFlow(key).collectLatest {
        store.mCards.value = it
    }
}
