package app.card2

import app.card.dao.CardQueries
import kotlinx.coroutines.flow.collectLatest

suspend fun loadBooksJob(viewModel: TrashViewModel) {
    // Only status-0 cards; a newer emission cancels older unfinished handling.
    CardQueries.observeCardsByStatus(0).collectLatest(viewModel.trashListJob())
}
