/*
 * Streams chapters for an id into a list view model, sorted; the task's run delegates here.
 */
package app.book

import kotlin.coroutines.Continuation

import app.book.ChapterQueries as ChapterDao

internal suspend fun entryByIdLoad(id: Int, context: CardListViewModel) {
    // Ascending by order and stable, e.g. orders 3, 1, 2 post as 1, 2, 3.
    ChapterDao.observeChapters(id).collect { context.list.postValue(it.sortedBy { chapter -> chapter.order }) }
}

class EntryByIdLoad(private val id: Int, private val viewModel: CardListViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = entryByIdLoad(id, viewModel)
}
