/*
 * A suspend task that deletes one book row by id through the book DAO on the IO dispatcher.
 */
package bookmodel

import app.book.SuspendTask
import app.provider.AppProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Deletes the book with the given id. */
class DeleteBookJob(private val bookId: Int, completion: Continuation<*>?) : SuspendTask() {
    /**
     * withContext moves the database call off the caller's thread, and the task resumes only after
     * the delete returns.
     */
    override suspend fun run() = withContext(Dispatchers.IO) {
        AppProvider.getDatabase().bookDao.deleteById(bookId)
    }
}
