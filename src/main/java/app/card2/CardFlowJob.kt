/*
 * Suspends while one card goes through runTransaction with a CardWriteCallable on the card
 * database.
 */
package app.card2

import androidx.room.RoomDatabase
import app.memory.daoCall
import app.query.BitmapBlurUtils
import app.card.dao.CardQueries
import app.data.dao.CardWriteCallable
import cn.rendanix.app.data.entity.Card

suspend fun cardFlowJob(cardItem: Card) {
    val cardDao = CardQueries.cardDao
    // The cast throws ClassCastException if the DAO's database is not a RoomDatabase.
    daoCall { BitmapBlurUtils.runTransaction(cardDao.database as RoomDatabase, CardWriteCallable(cardDao, cardItem, 0), it) }
}
