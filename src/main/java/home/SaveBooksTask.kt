package home

import app.book.SuspendTask
import app.provider.AppProvider
import cn.rendanix.app.data.entity.Book
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Saves the shelf's books with the order the drag gave them. */
class SaveBooksTask(private val books: Array<Book>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = withContext(Dispatchers.IO) {
        AppProvider.getDatabase().bookDao.update(*books)
    }
}
