package worker

import androidx.work.PeriodicWorkRequest
import cn.rendanix.app.worker.NotificationWorker
import java.util.concurrent.TimeUnit

/** The study reminder's request: NotificationWorker every 15 of unit (at least 15 minutes). */
class PeriodicRequestBuilder(unit: TimeUnit) {
    private val builder = PeriodicWorkRequest.Builder(NotificationWorker::class.java, 15, unit)

    fun build(): PeriodicWorkRequest = builder.build()
}
