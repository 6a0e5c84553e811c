/*
 * Inserts dictionary entries through the app database's DAO, which is fetched once, when the
 * object is first used.
 */
package repository

import app.data.dao.DictionaryAccess
import app.provider.AppProvider
import cn.rendanix.app.data.entity.Dictionary

/**
 * The word-segmentation dictionary of the database.
 */
object DictionaryRepository {
    val dictionaryDao: DictionaryAccess = AppProvider.getDatabase().dictionaryDao

    suspend fun insert(vararg dictionaries: Dictionary) = dictionaryDao.insert(*dictionaries)
}
