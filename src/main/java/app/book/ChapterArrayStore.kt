/*
 * Deletes each given chapter and its relation rows in one Room transaction on the IO dispatcher;
 * the task's run delegates here.
 */
package app.book

import kotlin.coroutines.Continuation

import androidx.room.CoroutinesRoom
import app.book.ChapterQueries as ChapterDao
import app.provider.AppProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import cn.rendanix.app.data.entity.Chapter

internal suspend fun chapterArrayStore(chapters: Array<Chapter>) {
    val batchWriter = AppProvider.getDatabase()
    // Runs the chapter write callable against the Room database
    withContext(Dispatchers.IO) { batchWriter.runInTransaction { chapters.copyOf().forEach { batchWriter.chapterDao.deleteById(it.id); batchWriter.relationDao.deleteChapters(it.id) } } }
}

class ChapterArrayStore(private val chapters: Array<Chapter>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = chapterArrayStore(chapters)
}
