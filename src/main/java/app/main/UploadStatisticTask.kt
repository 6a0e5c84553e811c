/*
 * Sends statistic through putStatistic; an Exception thrown there is caught and ignored, so
 * execute still returns normally.
 */
package app.main

import cn.rendanix.app.data.entity.Statistic
import cn.rendanix.app.data.net.RetrofitClient

class UploadStatisticTask(private val statistic: Statistic) {
    suspend fun execute() {
        try {
            RetrofitClient.getServiceApi().putStatistic(statistic)
        } catch (e: Exception) {
        }
    }
}
