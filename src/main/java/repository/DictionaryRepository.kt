package repository

import app.book.awaitCall
import app.card.dao.DictionaryWriter
import app.data.dao.DictionaryDao
import cn.rendanix.app.data.entity.Dictionary
import kotlinx.coroutines.flow.Flow

/**
 * The segmentation dictionary's words in the database, through DictionaryWriter's DAO.
 */
object DictionaryRepository {

    val dictionaryDao = Words(DictionaryWriter.dictionaryDao)

    suspend fun insert(vararg dictionaries: Dictionary) {
        awaitCall { DictionaryWriter.insertDictionaries(arrayOf(*dictionaries), it) }
    }

    class Words(private val dao: DictionaryDao) {
        /** Every word, emitted again whenever the table changes. */
        @Suppress("UNCHECKED_CAST")
        fun everyDictionary(): Flow<List<Dictionary>> = dao.everyDictionary() as Flow<List<Dictionary>>

        suspend fun delete(dictionary: Dictionary) {
            awaitCall { dao.delete(dictionary, it) }
        }
    }
}
