/*
 * Counts cards with status 1 and feeds each emitted count to the owner's learn count emitter.
 */
package app.main

import app.invalidation.SqlQuery as RoomSQLiteQuery
import app.card.dao.CardQueries
import app.data.dao.CardQuery
import kotlinx.coroutines.flow.collectLatest

internal suspend fun runCardCount(owner: CardStatsViewModel) {
    val dao = CardQueries.cardDao
    val query = RoomSQLiteQuery.acquire("SELECT COUNT (*) FROM cards WHERE status = ? ORDER BY id ASC", 1)
    // Binds the status value 1 to the query's single placeholder; the query was acquired with one
    // argument.
    query.bindLong(1, 1)
    val flow = s8.t_2.m(dao.db, arrayOf("cards"), CardQuery(dao, query, 1))
    // collectLatest drops handling of an older count once a newer one arrives.
    flow.collectLatest(owner.learnCountEmitter)
}
