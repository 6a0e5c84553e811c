package app.clean.ui

import app.book.LiveDataDispatcher
import app.card.dao.BookDao

internal suspend fun EditViewModel.runUserUpdate() {
    // collect suspends until the flow ends, so this call lasts as long as observation.
    BookDao.observeAll().collect(LiveDataDispatcher(this, 7))
}
