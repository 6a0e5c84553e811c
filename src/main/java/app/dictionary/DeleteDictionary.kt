/*
 * Deletes a dictionary row from the database, then removes its key-value entry.
 */
package app.dictionary

import cn.rendanix.app.data.entity.Dictionary
import repository.DictionaryRepository
import state.Settings

suspend fun deleteDictionary(dict: Dictionary) {
    DictionaryRepository.dictionaryDao.delete(dict)

    // The key is the dictionary's content, the same key import writes.
    Settings.kv.remove(dict.content)
}
