/*
 * Searches for cards whose tags column contains any of the comma-separated tags and publishes the
 * combined list to the holder's state. Each non-blank tag runs its own LIKE query. Results are
 * appended in tag order, so a card matching two tags appears twice. Blank input publishes an empty
 * list.
 */
package app.card.editor

import android.os.CancellationSignal
import androidx.room.RoomDatabase
import app.card.dao.CardQueries
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.data.dao.CardQuery
import cn.rendanix.app.data.entity.Card
import app.invalidation.SqlQuery
import app.memory.daoCall
import app.query.BitmapBlurUtils

/**
 * 搜索给定标签的卡片
 */
class CardTagSearcher(private val tags: String, private val holder: StateViewModel, completion: Continuation<*>? = null) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = search()

    suspend fun search() {
        val result = mutableListOf<Card>()
        tags.split(",").forEach {
            // Pieces that are only whitespace, such as the text after a trailing comma, are
            // skipped.
            if (it.trim() != "") {
                val tag = it.trim()
                val dao = CardQueries.cardDao
                // The statement has one placeholder, which is bound at index 1 below.
                val query = SqlQuery.acquire("SELECT * FROM cards WHERE tags Like ?", 1)
                if (tag == null) {
                    query.bindNull(1)
                } else {
                    // The % signs on both sides match the tag anywhere in the column, so "art"
                    // also matches "smart".
                    query.bindString("%$tag%", 1)
                }
                val signal = CancellationSignal()
                @Suppress("UNCHECKED_CAST")
                result.addAll(daoCall { BitmapBlurUtils.runCancellable(dao.database as RoomDatabase, signal, CardQuery(dao, query, 11), it) } as List<Card>)
            }
        }
        holder.stateLiveData.setValue(result)
    }
}
