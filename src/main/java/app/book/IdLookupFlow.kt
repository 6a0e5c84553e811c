/*
 * Streams the memory-book cards for an id into a browse view model's list; the task's run
 * delegates here.
 */
package app.book

import kotlin.coroutines.Continuation

import app.card.dao.RelationCardQueries

internal suspend fun idLookupFlow(id: Int, context: BookBrowseViewModel) {
    // Uses collect, so each emission is handled in order.
    RelationCardQueries.observeMemoryBookCards(id).collect { context.list.postValue(it) }
}

class BookBrowseLoadTask(private val id: Int, private val viewModel: BookBrowseViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = idLookupFlow(id, viewModel)
}
