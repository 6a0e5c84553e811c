package app.dictionary

import cn.rendanix.app.data.entity.Dictionary
import repository.DictionaryRepository

suspend fun NoteListViewModel.importDictionaries(dictionary: MutableList<Dictionary>) {
    liveData.value = "导入数据中……"
    DictionaryRepository.insert(*dictionary.toTypedArray())
    // Set only if the insert returns without throwing.
    liveData.value = "导入完成"
}
