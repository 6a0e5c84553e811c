/*
 * Fetches the user for userId with getUser on the shared Retrofit service and hands the response
 * to callback.userInfo.h; run delegates to load, and a failed request skips h.
 */
package app.network

import app.book.SuspendTask
import kotlin.coroutines.Continuation

import cn.rendanix.app.data.net.RetrofitClient

class UserLoader(private val userId: Int, private val callback: PaymentViewModel, completion: Continuation<*>? = null) : SuspendTask() {

    /** The launched block runs the load. */
    override suspend fun run() = load()

    suspend fun load() {
        try {
            val result = RetrofitClient.getServiceApi().getUser(userId)
            callback.userInfo.h(result)
        } catch (e: Exception) {
            // Request failures are ignored.
        }
    }

}
