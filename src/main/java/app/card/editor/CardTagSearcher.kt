package app.card.editor

import android.os.CancellationSignal
import androidx.room.RoomSQLiteQuery
import app.card.dao.CardQueries
import app.data.dao.CardQuery
import cn.rendanix.app.data.entity.Card
import s8.t_2

/**
 * 搜索给定标签的卡片
 */
class CardTagSearcher(private val tags: String, private val holder: StateViewModel) {
    suspend fun search() {
        val result = mutableListOf<Card>()
        // Tags are comma-separated and blank entries are skipped. Each tag runs its own query, so
        // a card matching two tags is added twice.
        tags.split(",").forEach {
            if (it.trim() != "") {
                val tag = it.trim()
                val dao = CardQueries.cardDao
                val query = RoomSQLiteQuery.acquire("SELECT * FROM cards WHERE tags Like ?", 1)
                if (tag == null) {
                    query.bindNull(1)
                } else {
                    query.bindString(1, tag)
                }
                val signal = CancellationSignal()
                result.addAll(t_2.t(dao.db, signal, CardQuery(dao, query, 11)))
            }
        }
        // Results are published once, after all tags; blank input publishes an empty list.
        holder.stateLiveData.stateNow(result)
    }
}
