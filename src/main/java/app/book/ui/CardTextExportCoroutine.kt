/*
 * Joins the text of each card in the book, ending every one with a newline, and posts the result
 * to viewModel.books.
 */
package app.book.ui

import app.book.ui.CardRelationQueries as RelationCardQueries

suspend fun exportCardText(bookId: Int, viewModel: BookImportViewModel) {
    val cards = RelationCardQueries.fetchBookCards(bookId)
    var bookText = ""
    cards.forEach {
        bookText += "${it.text}\n"
    }
    viewModel.books.value = bookText
}
