/*
 * Runs as a suspend function on a coroutine scope: posts a status message to the view model,
 * inserts the dictionaries through DictionaryWriter, copies each entry's content into Settings.kv,
 * then posts a completion message.
 */
package app.dictionary.importer

import cn.rendanix.app.data.entity.Dictionary
import app.card.dao.DictionaryWriter
import app.importer.ImportViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import state.Settings

internal class DictionaryImportJob(
    private val viewModel: ImportViewModel,
    private val dictionaries: List<Dictionary>,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ImportViewModel, dictionaries: List<Dictionary>, continuation: Continuation<*>?) : this(viewModel, dictionaries)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.liveData.value = "导入数据中……"
        // The current continuation goes straight to insertDictionaries, so the Settings writes
        // below run only after that call returns a value or resumes the coroutine.
        suspendCoroutineUninterceptedOrReturn<Any?> { DictionaryWriter.insertDictionaries(dictionaries.toTypedArray<Dictionary>(), it) }

        // Each imported word is stored with itself as both key and value
        dictionaries.forEach {
            Settings.kv.put(it.content, it.content)
        }

        viewModel.liveData.value = "导入完成"
    }
}
