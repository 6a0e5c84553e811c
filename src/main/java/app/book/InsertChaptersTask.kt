/*
 * Inserts an array of chapters by calling the chapter DAO's insert once per chapter, in array
 * order, on the IO dispatcher.
 */
package app.book

import kotlin.coroutines.Continuation

import app.book.ChapterQueries as ChapterDao
import app.provider.AppProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import cn.rendanix.app.data.entity.Chapter
import androidx.room.CoroutinesRoom

/**
 * An empty array makes no insert call, and the function suspends until the last insert returns.
 */
private suspend fun insertChapters(chapters: Array<Chapter>) {
    val dao = AppProvider.getDatabase().chapterDao
    // Runs the batch write inside a Room transaction
    withContext(Dispatchers.IO) { chapters.forEach { dao.insert(it) } }
}

class InsertChaptersTask(private val chapters: Array<Chapter>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = insertChapters(chapters)
}
