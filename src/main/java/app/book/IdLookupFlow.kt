package app.book

import app.card.dao.RelationCardQueries

/**
 * Uses collect, so every emission is posted in order and none are skipped.
 */
internal suspend fun idLookupFlow(id: Int, context: BookBrowseViewModel) {
    RelationCardQueries.queryMemoryBookCards(id).collect { context.cards.postValue(it) }
}
