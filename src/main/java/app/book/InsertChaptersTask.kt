package app.book

import kotlin.coroutines.Continuation

import app.card.dao.ChapterDao
import app.data.dao.ChapterBatchWriter
import cn.rendanix.app.data.entity.Chapter
import androidx.room.CoroutinesRoom

/**
 * Suspends until ChapterBatchWriter finishes; if it throws, none of its writes are kept.
 */
private suspend fun insertChapters(chapters: Array<Chapter>) {
    val dao = ChapterDao.dao
    // Runs the batch write inside a Room transaction
    CoroutinesRoom.execute(dao.db, true, ChapterBatchWriter(dao, chapters, 0))
}

class InsertChaptersTask(private val chapters: Array<Chapter>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = insertChapters(chapters)
}
