package app.book

import app.card.dao.ChapterDao

/**
 * Each emission for this chapter id replaces the chapter LiveData value.
 */
internal suspend fun entryByIdLoad(id: Int, context: CardListViewModel) {
    ChapterDao.chapterFlow(id).collect { context.chapter.postValue(it) }
}
