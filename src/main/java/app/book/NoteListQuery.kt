/*
 * Builds a Room query for a book's notes and collects the resulting flow into a view model; the
 * task's run delegates here.
 */
package app.book

import kotlin.coroutines.Continuation

import androidx.room.CoroutinesRoom
import app.invalidation.SqlQuery
import app.card.dao.NoteWriter
import app.data.dao.NoteQuery

internal suspend fun noteListQuery(id: Int, holder: NoteListViewModel) {
    val noteQuery = NoteWriter.noteDao
    // Notes of the book's related cards, limited to cards with status 1, newest first
    val query = SqlQuery.acquire(
        "SELECT * FROM Notes WHERE cid IN(SELECT cid FROM relations WHERE  mid =? AND type = 'BOOK')  AND cid IN(SELECT cards.id FROM cards WHERE status = 1) ORDER BY id DESC",
        1
    )
    // Binds the id to the single placeholder, the relations mid, at index 1.
    query.bindLong(1, id.toLong())
    val tables = arrayOf("Notes", "relations", "cards")
    // Room re-runs the query whenever any listed table changes; false means the query runs outside
    // a transaction.
    val flow = CoroutinesRoom.createFlow(noteQuery.database, false, tables, NoteQuery(noteQuery, query, 1))
    flow.collect { holder.notes.postValue(it) }
}

class NoteListLoadTask(private val id: Int, private val viewModel: CardListViewModel2, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = noteListQuery(id, viewModel)
}
