package app.card2

import app.card.dao.CardQueries
import kotlinx.coroutines.flow.collectLatest

suspend fun loadBooksJob(viewModel: TrashViewModel) {
    // Only status-0 cards; a newer emission cancels older unfinished handling.
    CardQueries.observeCardsByStatus(0).collectLatest(viewModel.trashListJob())
}

/** Puts each emitted list on the view model's cards through TrashListJob. */
internal fun TrashViewModel.trashListJob(): suspend (Any?) -> Unit = { app.book.callBlock(TrashListJob(this, null), it) }

/** Shows the trash (cards of status 0) for as long as the view model lives. */
class LoadBooksJob(private val viewModel: TrashViewModel, completion: kotlin.coroutines.Continuation<*>?) : app.book.SuspendTask() {
    override suspend fun run() = loadBooksJob(viewModel)
}
