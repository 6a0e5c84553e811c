package app.book.ui
import kotlinx.coroutines.CoroutineScope

import app.card.dao.MemoryStatsQueries
import kotlinx.coroutines.flow.collectLatest

/**
 * idx becomes 3 when the book has any counted card, otherwise 0.
 */
suspend fun observeBookCoroutine(bookId: Int, uiVM: BookBrowseViewModel) {
    MemoryStatsQueries.observeDueBookCount(bookId).collectLatest {
        val idx = if ((it as Int) > 0) 3 else 0
        uiVM.reviewCount.emit(it)
    }

}

/** The block that the book screen launches in its view model's scope. */
fun ObserveBookCoroutine(bookId: Int, viewModel: BookBrowseViewModel): suspend CoroutineScope.() -> Unit = { observeBookCoroutine(bookId, viewModel) }
