/*
 * SuspendTask wrappers for the dictionary screens: run() loads through DictListViewModel, saves or
 * deletes through top-level functions, or imports a list through a NoteListViewModel.
 */
package app.dictionary

import app.book.SuspendTask
import cn.rendanix.app.data.entity.Dictionary
import kotlin.coroutines.Continuation

/** The list screen's words: the view model's one live data. */
val DictListViewModel.dictionaries get() = liveData

class LoadDictionaries(private val viewModel: DictListViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = viewModel.loadDictionaries()
}

/**
 * The mutable list is held by reference, so entries added to it before run() starts are saved too.
 */
class SaveDictionaries(private val dictionaries: MutableList<Dictionary>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = saveDictionaries(dictionaries)
}

class DeleteDictionary(private val dictionary: Dictionary, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = deleteDictionary(dictionary)
}

/**
 * The import goes through a NoteListViewModel, not a DictListViewModel.
 */
class ImportDictionaries(
    private val viewModel: NoteListViewModel,
    private val dictionaries: MutableList<Dictionary>,
    completion: Continuation<*>?,
) : SuspendTask() {
    override suspend fun run() = viewModel.importDictionaries(dictionaries)
}
