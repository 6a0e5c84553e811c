package app.dictionary

import cn.rendanix.app.data.entity.Dictionary
import repository.DictionaryRepository
import state.Settings

suspend fun saveDictionaries(dictionary: MutableList<Dictionary>) {
    // Spreads the list into the vararg; an empty list inserts nothing.
    DictionaryRepository.insert(*dictionary.toTypedArray())
    // The segmenter looks words up in the dictionary store, keyed by the word itself.
    dictionary.forEach { Settings.kv.put(it.content, it.content) }
}
