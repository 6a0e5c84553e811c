/*
 * Copies each list emitted by the dictionary flow into the view model's dictionaries.
 */
package app.dictionary

import kotlinx.coroutines.flow.collectLatest
import repository.DictionaryRepository

suspend fun DictListViewModel.loadDictionaries() {
    DictionaryRepository.dictionaryDao.everyDictionary().collectLatest {
        dictionaries.value = it
    }
}
