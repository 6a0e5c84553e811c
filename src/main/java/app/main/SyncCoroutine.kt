/*
 * Pipes the books observed by the chapter queries into the owner's book sorter.
 */
package app.main

import app.book.ChapterQueries as BookDao
import kotlinx.coroutines.flow.collectLatest

internal suspend fun runSync(owner: UserViewModel) {
    BookDao.observeBooks().collectLatest(owner.bookSorter)
}
