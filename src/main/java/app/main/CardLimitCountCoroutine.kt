/*
 * Counts status-1 cards, capped at the 200 with the highest ids, and feeds each emitted count to
 * the owner's review count emitter.
 */
package app.main

import app.invalidation.SqlQuery as RoomSQLiteQuery
import app.card.dao.CardQueries
import app.data.dao.CardQuery
import kotlinx.coroutines.flow.collectLatest

internal suspend fun runCardLimitCount(owner: CardStatsViewModel) {
    val dao = CardQueries.cardDao
    // The inner LIMIT caps the result: 350 matching cards yield 200, while 50 yield 50.
    val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM (SELECT id FROM cards WHERE status = ? ORDER BY id DESC LIMIT 200)", 1)
    query.bindLong(1, 1)
    val flow = s8.t_2.m(dao.db, arrayOf("cards"), CardQuery(dao, query, 3))
    flow.collectLatest(owner.reviewCountEmitter)
}
