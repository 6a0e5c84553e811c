package app.cards.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.a1_2
import androidx.lifecycle.asLiveData
import app.card.dao.BookDao
import cn.rendanix.app.data.entity.Book

/** The local books a found card can be saved to, followed as the books table changes. */
class CardCopyViewModel : a1_2() {
    val books: LiveData<List<Book>> = BookDao.observeBooks().asLiveData()
}
