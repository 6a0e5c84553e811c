package app.book

import kotlin.coroutines.Continuation

import androidx.room.CoroutinesRoom
import app.card.dao.ChapterDao
import app.data.dao.ChapterWriteCallable
import cn.rendanix.app.data.entity.Chapter

/**
 * Copies the array so later edits by the caller cannot reach the transactional write.
 */
internal suspend fun chapterArrayStore(chapters: Array<Chapter>) {
    val batchWriter = ChapterDao.batchWriter
    // Runs the chapter write callable against the Room database
    CoroutinesRoom.execute(batchWriter.db, true, ChapterWriteCallable(batchWriter, chapters.copyOf(), 1))
}

class ChapterArrayStore(private val chapters: Array<Chapter>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = chapterArrayStore(chapters)
}
