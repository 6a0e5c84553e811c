package book

import app.book.SuspendTask
import app.provider.AppProvider
import cn.rendanix.app.data.entity.Chapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Saves a book's chapters with the order the drag gave them. */
class SaveChaptersTask(private val chapters: Array<Chapter>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = withContext(Dispatchers.IO) {
        val db = AppProvider.getDatabase()
        db.runInTransaction { chapters.forEach { db.chapterDao.update(it) } }
    }
}
