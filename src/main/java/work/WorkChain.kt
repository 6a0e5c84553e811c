/*
 * Enqueues the requests as unique work named name; values()[policy - 1] maps 1 to REPLACE and 2 to
 * KEEP, and 0 throws ArrayIndexOutOfBoundsException.
 */
package work

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkRequest
import androidx.work.impl.WorkContinuationImpl

/** Unique work: policy is ExistingWorkPolicy's ordinal + 1 (2 keeps existing work). */
class WorkChain(
    private val runtime: WorkRuntime,
    private val name: String,
    private val policy: Int,
    private val requests: List<WorkRequest>,
) {
    fun enqueue() {
        WorkContinuationImpl(runtime.workManager, name, ExistingWorkPolicy.values()[policy - 1], requests).enqueue()
    }
}
