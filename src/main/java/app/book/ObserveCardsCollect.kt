/*
 * Collects the card lists that observeBookCards emits for a book into the collector from
 * createLiveDataCollectorRef(1), and stays suspended until that flow completes.
 */
package app.book

import kotlin.coroutines.Continuation

import app.card.dao.RelationCardQueries

private suspend fun ProfileViewModel.observeCardsCollect(id: Int) {
    RelationCardQueries.observeBookCards(id).collect(
        createLiveDataCollectorRef(1)
    )
}

class ObserveCardsCollect(private val book: Int, private val viewModel: ItemsViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = viewModel.observeCardsCollect(book)
}
