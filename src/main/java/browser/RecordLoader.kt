package browser

import app.card.dao.RecordQueries
import cn.rendanix.app.data.entity.Record
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** Follows today's study record (null before the first session of the day) into liveData. */
class RecordLoader(private val viewModel: MutableStateViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val today = Record(0, 0, 0, 0, 0, 0, false).date
        @Suppress("UNCHECKED_CAST")
        (RecordQueries.observeRecordByDate(today) as Flow<Record?>).collectLatest { viewModel.liveData.setValue(it) }
    }
}
