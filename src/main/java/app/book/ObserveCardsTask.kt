/*
 * Posts each card list from observeCardsByStatus(1) to allCards. collectLatest cancels the block
 * for an older list once a newer list arrives.
 */
package app.book

import kotlin.coroutines.Continuation

import app.card.dao.CardQueries
import kotlinx.coroutines.flow.collectLatest

private suspend fun CardViewModel.observeCards() {
    CardQueries.observeCardsByStatus(1).collectLatest {
        allCards.postValue(it)
    }
}

class ObserveCardsTask(private val viewModel: ChapterCardsViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = viewModel.observeCards()
}
