package app.dictionary

import cn.rendanix.app.data.entity.Dictionary
import repository.DictionaryRepository
import state.Settings

suspend fun NoteListViewModel.importDictionaries(dictionary: MutableList<Dictionary>) {
    liveData.value = "导入数据中……"
    DictionaryRepository.insert(*dictionary.toTypedArray())
    // The segmenter looks words up in the dictionary store, keyed by the word itself.
    dictionary.forEach { Settings.kv.put(it.content, it.content) }
    // Set only if the insert returns without throwing.
    liveData.value = "导入完成"
}
