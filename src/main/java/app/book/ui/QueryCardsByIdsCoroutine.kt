/*
 * Loads the status-1 cards whose ids are in a given list as a Room flow, and writes each result
 * into AppState.liveData.
 */
package app.book.ui

import app.book.SuspendTask
import kotlin.coroutines.Continuation

import androidx.room.CoroutinesRoom
import app.invalidation.SqlQuery as RoomSQLiteQuery
import app.card.dao.RelationCardQueries
import app.data.dao.CardLoader
import app.state.AppState
import kotlinx.coroutines.flow.collectLatest

suspend fun queryCardsByIdsCoroutine(ids: List<Int>) {
    val dao = RelationCardQueries.relationDao
    // 按 id 数量生成占位符
    val builder = StringBuilder("SELECT * FROM cards WHERE status = 1 AND id in(")
    val size = ids.size
    // Adds one placeholder per id, separated by commas, so the ids [5, 8, 9] give "id in(?,?,?)".
    for (i in 0 until size) {
        builder.append("?")
        if (i < size - 1) {
            builder.append(",")
        }
    }
    val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 0)
    var index = 1
    // Binds the ids in list order to positions 1 through size, so [5, 8, 9] binds 5, 8 and 9.
    for (id in ids) {
        query.bindLong(index, id.toLong())
        index++
    }
    // Only the cards table is observed, so re-runs follow changes to cards alone.
    CoroutinesRoom.createFlow(dao.db, false, arrayOf("cards"), CardLoader(dao, query, 9)).collectLatest { AppState.liveData.value = it }
}

class QueryCardsByIdsCoroutine(private val ids: List<Int>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = queryCardsByIdsCoroutine(ids)
}
