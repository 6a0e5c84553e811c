package app.book

import kotlin.coroutines.Continuation

import app.card.dao.RelationCardQueries

private suspend fun TagsViewModel.collectDistinctIds(book: Int) {
    // The set keeps each matched id once, across all cards and emissions.
    val totalCardIds = mutableSetOf<String>()

    RelationCardQueries.observeBookCards(book).collect { cards ->
        cards.forEach { card ->
            val matchedIds = card.findMatchingIds()
            totalCardIds.addAll(matchedIds)
        }
    }
}

class CollectDistinctIds(private val book: Int, private val viewModel: TagsViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = viewModel.collectDistinctIds(book)
}
