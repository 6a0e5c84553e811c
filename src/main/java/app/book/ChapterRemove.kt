/*
 * Streams the cards related to one chapter into the view model's items; the task's run delegates
 * here.
 */
package app.book

import kotlin.coroutines.Continuation

import app.card.dao.RelationCardQueries
import cn.rendanix.app.data.entity.Chapter
import kotlinx.coroutines.flow.collectLatest

internal suspend fun chapterRemove(chapter: Chapter, viewModel: ChapterViewModel) {
    // Keyed by chapter.id; each emitted list is posted to items.
    RelationCardQueries.observeChapterCards(chapter.id).collectLatest { viewModel.items.postValue(it) }
}

class ChapterRemove(private val chapter: Chapter, private val viewModel: ChapterViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = chapterRemove(chapter, viewModel)
}
