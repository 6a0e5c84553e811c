/*
 * Loads all records, newest date first, and hands each emitted result to a fresh
 * LiveDataDispatcher built for the owner.
 */
package app.main

import app.invalidation.SqlQuery as RoomSQLiteQuery
import app.book.LiveDataDispatcher
import app.card.dao.RecordQueries
import app.data.dao.RecordQuery

internal suspend fun runRecordList(owner: ReviewStatusViewModel) {
    val dao = RecordQueries.recordDao
    val query = RoomSQLiteQuery.acquire("SELECT * FROM records ORDER BY date DESC", 0)
    val flow = s8.t_2.m(dao.db, arrayOf("records"), RecordQuery(dao, query, 0))
    // Plain collect lets each list finish dispatching before the next one is handled.
    flow.collect { LiveDataDispatcher(owner, 10).dispatchList(it as List<*>) }
}
