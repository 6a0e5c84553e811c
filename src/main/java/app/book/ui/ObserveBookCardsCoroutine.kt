package app.book.ui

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
