/*
 * Finds status-1 cards with a positive incorrect value, lowest accuracy first, and feeds each
 * emitted result to the owner's weak cards updater.
 */
package app.main

import app.invalidation.SqlQuery as RoomSQLiteQuery
import app.card.dao.CardQueries
import app.data.dao.CardQuery
import kotlinx.coroutines.flow.collectLatest

internal suspend fun runWeakCards(owner: SaveChapterRelationsJob) {
    val dao = CardQueries.cardDao
    // The status and incorrect conditions are written into the SQL itself, so the query declares
    // no arguments to bind.
    val query = RoomSQLiteQuery.acquire("SELECT * FROM cards WHERE status = 1 AND incorrect > 0 ORDER BY accuracy ASC", 0)
    val flow = s8.t_2.m(dao.db, arrayOf("cards"), CardQuery(dao, query, 5))
    flow.collectLatest(owner.weakCardsUpdater)
}
