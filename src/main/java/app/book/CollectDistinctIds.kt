package app.book

import kotlin.coroutines.Continuation

import app.card.dao.RelationCardQueries

private suspend fun TagsViewModel.collectDistinctIds(book: Int) {
    // The set keeps each tag once, with the ids of its cards, across all cards and emissions.
    val collector = TagCollector(LinkedHashSet(), this)

    RelationCardQueries.observeBookCards(book).collect { cards ->
        awaitCall { collector.emit(cards, it) }
    }
}

class CollectDistinctIds(private val book: Int, private val viewModel: TagsViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = viewModel.collectDistinctIds(book)
}
