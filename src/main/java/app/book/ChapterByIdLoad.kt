package app.book

import app.card.dao.ChapterDao
import kotlinx.coroutines.flow.collectLatest

/**
 * If updateSetting is still suspended, a newer chapter emission cancels it.
 */
internal suspend fun chapterByIdLoad(id: Int, context: ChapterSettingViewModel) {
    ChapterDao.chapterFlow(id).collectLatest { context.updateSetting(chapter = it) }
}
