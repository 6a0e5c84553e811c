package app.book

import app.card.dao.RelationCardQueries
import cn.rendanix.app.data.entity.Chapter
import kotlinx.coroutines.flow.collectLatest

/**
 * Posts the cards belonging to this chapter id, not the chapter list.
 */
internal suspend fun chapterRemove(chapter: Chapter, viewModel: ChapterViewModel) {
    RelationCardQueries.queryChapterCards(chapter.id).collectLatest { viewModel.cards.postValue(it) }
}
