/*
 * Runs on the IO dispatcher and removes a card row and its relation rows in one database
 * transaction.
 */
package trashmodel

import app.book.SuspendTask
import app.data.dao.RelationDeleteStatement
import app.provider.AppProvider
import cn.rendanix.app.data.entity.Card
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Deletes the trashed card for good, with its relations. */
open class ClearTrashCardJob(private val card: Card, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = withContext(Dispatchers.IO) {
        val db = AppProvider.getDatabase()
        // The transaction makes both deletes commit together; if either throws, neither stays.
        db.runInTransaction(Runnable {
            db.cardDao.deleteById(card.id)
            // The statement's single placeholder is bound to the card's id.
            db.openHelper.writableDatabase.execSQL(RelationDeleteStatement(db, 3).createQuery(), arrayOf<Any>(card.id))
        })
    }
}
