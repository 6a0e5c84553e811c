/*
 * Inserts the given wrongs through WrongWriter, waiting on the call via awaitCall.
 */
package app.main

import app.book.awaitCall
import app.card.dao.WrongWriter
import cn.rendanix.app.data.entity.Wrong

internal suspend fun saveWrongs(wrongs: Array<Wrong>) {
    awaitCall { WrongWriter.insertWrongs(wrongs, it) }
}
