/*
 * Streams a book's chapters into a view model; the task class runs the same streaming through its
 * run method.
 */
package app.book

import kotlin.coroutines.Continuation

import app.card.dao.RelationCardQueries
import cn.rendanix.app.data.entity.Book
import kotlinx.coroutines.flow.collectLatest

internal suspend fun bookRefresh(book: Book, viewModel: CardViewModel) {
    // Queries by book.id and posts every emitted list to chapters.
    RelationCardQueries.queryChapters(book.id).collectLatest { viewModel.chapters.postValue(it) }
}

class BookRefresh(private val book: Book, private val viewModel: ChapterCardsViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = bookRefresh(book, viewModel)
}
