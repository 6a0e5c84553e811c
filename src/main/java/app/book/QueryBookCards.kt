/*
 * Builds a one-parameter query for a book's cards and turns it into a Room flow. It posts each
 * result list to wrongCards for as long as the flow emits.
 */
package app.book

import kotlin.coroutines.Continuation

import app.card.dao.RelationCardQueries
import app.data.dao.CardLoader
import androidx.room.CoroutinesRoom
import app.invalidation.Database
import app.invalidation.SqlQuery

private suspend fun WrongNotesViewModel.queryBookCards(book: Int) {
    val dao = RelationCardQueries.relationDao
    // Active cards of the book answered wrongly at least once, least accurate first
    val query = SqlQuery.acquire(
        "SELECT * FROM cards WHERE status = 1 AND incorrect > 0 AND id IN(SELECT cid FROM relations WHERE mid =? AND type ='BOOK') ORDER BY accuracy ASC ",
        1
    )
    // Fills the query's single placeholder, at index 1, with the book id.
    query.bindLong(1, book.toLong())
    // Room reruns the query whenever the cards or relations table changes, so each write to either
    // table posts a fresh list.
    CoroutinesRoom.createFlow(dao.value as Database, false, arrayOf("cards", "relations"), CardLoader(dao, query, 8)).collect {
        wrongCards.postValue(it)
    }
}

class QueryBookCards(private val book: Int, private val viewModel: WrongNotesViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = viewModel.queryBookCards(book)
}
