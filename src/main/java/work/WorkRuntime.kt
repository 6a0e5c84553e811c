package work

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.Executor

/** WorkManager of the app, with the executor that runs its own tasks. */
class WorkRuntime private constructor(val workManager: WorkManagerImpl) {
    val taskExecutor: Executor
        get() = workManager.workTaskExecutor.backgroundExecutor

    companion object {
        /** Initialises WorkManager with the default configuration when its start-up provider has not run. */
        @JvmStatic
        fun getInstance(context: Context): WorkRuntime {
            val manager = WorkManagerImpl.getInstance() ?: run {
                WorkManager.initialize(context.applicationContext, Configuration.Builder().build())
                WorkManagerImpl.getInstance(context)
            }
            return WorkRuntime(manager)
        }
    }
}
