package app.card2

import androidx.room.withTransaction
import app.card.dao.CardQueries
import app.data.dao.CardWriteCallable
import cn.rendanix.app.data.entity.Card

suspend fun cardFlowJob(cardItem: Card) {
    val cardDao = CardQueries.cardDao
    // Room's withTransaction runs the callable atomically, rolling back if it throws.
    cardDao.database.withTransaction(CardWriteCallable(cardDao, cardItem, 0))
}
