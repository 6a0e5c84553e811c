/*
 * Inserts all given wrong records as one array through WrongWriter and daoCall.
 */
package app.ui.recite

import app.memory.daoCall
import app.card.dao.WrongWriter
import cn.rendanix.app.data.entity.Wrong

suspend fun saveWrongsJob(vararg wrongs: Wrong) {
    daoCall { WrongWriter.insertWrongs(arrayOf(*wrongs), it) }
}
