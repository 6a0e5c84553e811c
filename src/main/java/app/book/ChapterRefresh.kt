/*
 * Streams the cards of a chapter's book into the view model's history; the task's run delegates
 * here.
 */
package app.book

import kotlin.coroutines.Continuation

import app.card.dao.RelationCardQueries
import cn.rendanix.app.data.entity.Chapter
import kotlinx.coroutines.flow.collectLatest

internal suspend fun chapterRefresh(chapter: Chapter, viewModel: ChapterViewModel) {
    // Keyed by the chapter's bookId, not its own id, so history covers the whole book.
    RelationCardQueries.observeBookCards(chapter.bookId).collectLatest { viewModel.history.postValue(it) }
}

class ChapterRefresh(private val chapter: Chapter, private val viewModel: ChapterViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = chapterRefresh(chapter, viewModel)
}
