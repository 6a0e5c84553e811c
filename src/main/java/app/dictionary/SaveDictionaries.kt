package app.dictionary

import cn.rendanix.app.data.entity.Dictionary
import repository.DictionaryRepository

suspend fun saveDictionaries(dictionary: MutableList<Dictionary>) {
    // Spreads the list into the vararg; an empty list inserts nothing.
    DictionaryRepository.insert(*dictionary.toTypedArray())
}
