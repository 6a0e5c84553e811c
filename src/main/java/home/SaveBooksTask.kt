package home

import app.book.SuspendTask
import app.main.saveBooks
import cn.rendanix.app.data.entity.Book
import kotlin.coroutines.Continuation

/** Saves the shelf's books in their new order after a drag. */
class SaveBooksTask(private val books: Array<Book>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = saveBooks(books)
}
