/*
 * Watches chapters for an id and hands each emission to a settings view model; the task's run
 * delegates here.
 */
package app.book

import kotlin.coroutines.Continuation

import app.book.ChapterQueries as ChapterDao
import kotlinx.coroutines.flow.collectLatest

internal suspend fun chapterByIdLoad(id: Int, context: ChapterSettingViewModel) {
    // Each emission goes in as the chapter argument.
    ChapterDao.observeChapters(id).collectLatest { context.updateSetting(chapter = it) }
}

class CardPickerLoadTask(private val id: Int, private val viewModel: RelationViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = chapterByIdLoad(id, viewModel)
}
