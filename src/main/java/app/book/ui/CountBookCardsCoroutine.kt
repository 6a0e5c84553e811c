/*
 * Counts a book's active cards through a query flow and posts each result it collects into the
 * browse view model's cardList.
 */
package app.book.ui
import kotlinx.coroutines.CoroutineScope

import app.card.dao.RelationCardQueries
import app.coroutines.collectLatest
import app.coroutines.createQueryFlow
import app.data.dao.CardLoader
import app.invalidation.Database
import app.invalidation.SqlQuery

    suspend fun countBookCards(bookId: Int, bookViewModel: BookBrowseViewModel) {
    val dao = RelationCardQueries.relationDao
    // Only cards with status 1 that relations link to this book with type BOOK are counted.
    val query = SqlQuery.acquire(
        "SELECT COUNT (id ) FROM cards WHERE status = 1 AND id IN(SELECT cid FROM relations WHERE mid =? AND type = 'BOOK')  ORDER BY id ASC",
        1
    )
    query.bindLong(1, bookId.toLong())
    // The flow is given the cards and relations tables, which are the two tables the query reads.
    createQueryFlow(dao.database as Database, arrayOf("cards", "relations"), CardLoader(dao, query, 4)).collectLatest {
        bookViewModel.cardList.value = it
    }
}

/** The block that the book screen launches in its view model's scope. */
fun CountBookCardsCoroutine(bookId: Int, viewModel: BookBrowseViewModel): suspend CoroutineScope.() -> Unit = { countBookCards(bookId, viewModel) }
