package app.book

import app.card.dao.RelationCardQueries

private suspend fun ProfileViewModel.observeCardsCollect(id: Int) {
    // Suspends until the flow completes; each emitted list goes to the given collector.
    RelationCardQueries.observeBookCards(id).collect(
        createLiveDataCollectorRef(1)
    )
}
