package app.book

import app.card.dao.RelationCardQueries
import cn.rendanix.app.data.entity.Book
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends while the query flow stays open and posts each emitted chapter list.
 */
internal suspend fun bookRefresh(book: Book, viewModel: CardViewModel) {
    RelationCardQueries.queryChapters(book.id).collectLatest { viewModel.chapters.postValue(it) }
}
