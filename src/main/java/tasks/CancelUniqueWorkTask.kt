package tasks

import androidx.work.impl.utils.CancelWorkRunnable
import work.WorkRuntime

/** Cancels the unique work of this name. */
class CancelUniqueWorkTask(runtime: WorkRuntime, name: String, allowReschedule: Boolean) :
    Runnable by CancelWorkRunnable.forName(name, runtime.workManager, allowReschedule)
