package app.main

import app.book.awaitCall
import app.card.dao.RecordQueries
import app.util.DateUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun updateTimestamp(count: Int) {
    // The date is read on each call, so a call after midnight records the new day.
    awaitCall { RecordQueries.updateRecord(count, DateUtils.formatDate(System.currentTimeMillis()), it) }
}

/** Adds count to today's studied cards, in the view model's scope. */
fun MemoryViewModel.updateStudyCount(count: Int) {
    viewModelScope.launch { updateTimestamp(count) }
}
