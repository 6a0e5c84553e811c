package app.book.ui
import kotlinx.coroutines.CoroutineScope

import app.card.dao.MemoryStatsQueries
import kotlinx.coroutines.flow.collectLatest

/**
 * With collectLatest, only the newest count is emitted into reviewCount.
 */
suspend fun observeBookCardsCoroutine(bookId: Int, uiVM: BookBrowseViewModel) {
    MemoryStatsQueries.observeDueBookCount(bookId).collectLatest {
        uiVM.reviewCount.emit(it)
    }

}

/** The block that the book screen launches in its view model's scope. */
fun ObserveBookCardsCoroutine(bookId: Int, viewModel: BookBrowseViewModel): suspend CoroutineScope.() -> Unit = { observeBookCardsCoroutine(bookId, viewModel) }
