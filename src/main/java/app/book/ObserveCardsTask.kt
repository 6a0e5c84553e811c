package app.book

import app.card.dao.CardQueries
import kotlinx.coroutines.flow.collectLatest

private suspend fun CardViewModel.observeCards() {
    // Only status 1 cards are observed; each newer list replaces the posted value.
    CardQueries.observeCardsByStatus(1).collectLatest {
        allCards.postValue(it)
    }
}
