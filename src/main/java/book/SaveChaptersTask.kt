package book

import app.book.SuspendTask
import app.book.chapterArrayStore
import cn.rendanix.app.data.entity.Chapter
import kotlin.coroutines.Continuation

/** Saves a book's chapters in their new order after a drag. */
class SaveChaptersTask(private val chapters: Array<Chapter>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = chapterArrayStore(chapters)
}
