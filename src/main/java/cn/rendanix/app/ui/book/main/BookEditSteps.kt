package cn.rendanix.app.ui.book.main

import app.book.ui.BookEditViewModel
import app.book.ui.saveBookCoroutine
import cache.AppGlobals
import cn.rendanix.app.data.entity.Book

/** Writes the edited book. */
internal suspend fun BookEditViewModel.updateBook(book: Book) = saveBookCoroutine(book)

/** Moves the book on to the next saved memory cycle (back to the first after the last). */
internal fun BookEditViewModel.changeCycle(book: Book) {
    val cycles = AppGlobals.getCycles() ?: return
    if (cycles.isEmpty()) return
    val index = cycles.indexOfFirst { it.id == book.cycle }
    book.cycle = cycles[(index + 1) % cycles.size].id
}
