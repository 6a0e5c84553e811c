package cn.rendanix.app.ui.book.main

import androidx.lifecycle.viewModelScope
import app.book.awaitCall
import app.book.relationArrayInsert
import app.book.ui.BookListViewModel
import app.card.dao.CardQueries
import app.card.dao.RelationCardQueries
import app.cards.CardAdapter
import app.listener.OnItemClickListener
import app.handler.ItemLongClickHandler
import cn.rendanix.app.data.entity.Card
import cn.rendanix.app.data.entity.Relation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// The card picker of "add cards to a book" (BookImportFragment) on the card adapter and its view model.

internal fun CardAdapter.setOnItemClickListener(action: (Int) -> Unit) =
    setOnItemClickListener(OnItemClickListener { _, position -> action(position) })

internal fun CardAdapter.setOnItemLongClickListener(action: (Int) -> Unit) =
    setOnItemLongClickListener(ItemLongClickHandler { _, position -> action(position) })

internal fun CardAdapter.toggleCheck(position: Int) = toggleItem(position)

@Suppress("UNCHECKED_CAST")
internal fun CardAdapter.getCheckedItems(): List<Card> = selectedCards as List<Card>

internal fun CardAdapter.checkAll() = selectAll()

internal fun CardAdapter.checkInterval() = selectRange()

internal fun CardAdapter.checkInverse() = invertSelection()

/** Drops the checked cards from the list (they are not to be added). */
internal fun CardAdapter.removeChecked() {
    val checked = selectedCards.toSet()
    setCards(cards.filterNot { it in checked })
}

internal fun CardAdapter.submitList(list: Any?) = setCards(list as List<*>)

/** Puts the checked cards into the book. */
internal fun BookListViewModel.importCards(bookId: Int, cards: List<Card>) {
    val relations = cards.map { Relation(it.id, "BOOK", bookId) }.toTypedArray()
    viewModelScope.launch { relationArrayInsert(relations) }
}

/** Lists the cards that are not in the book yet, again after each change of the cards. */
@Suppress("UNCHECKED_CAST")
internal suspend fun BookListViewModel.updateBookCard(bookId: Int) {
    CardQueries.observeCardsByStatus(1).collectLatest { all ->
        val inBook = (awaitCall { RelationCardQueries.fetchBookCards(bookId, it) } as List<Card>).map { it.id }.toSet()
        books.postValue((all as List<Card>).filter { it.id !in inBook })
    }
}
