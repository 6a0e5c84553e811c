/*
 * Sends an edited user to the server through the Retrofit service API, keyed by its id, and logs
 * the reply message; UserUpdater runs this as a task.
 */
package admin.ui

import android.util.Log
import cn.rendanix.app.data.entity.ResResult
import cn.rendanix.app.data.entity.User
import cn.rendanix.app.data.net.RetrofitClient

private suspend fun updateUser(user: User) {
    try {
        var result: ResResult<String> = RetrofitClient.serviceApi.updateUser(user,user.id)
        Log.d("修改用户信息", result.msg)
    } catch (e: Exception) {
        // The exception is only logged, not rethrown, so the task still completes normally.
        Log.d("修改用户信息", e.toString())
    }
}

/** Saves the edited user on the server. */
class UserUpdater(private val user: User, completion: kotlin.coroutines.Continuation<*>?) : app.book.SuspendTask() {
    override suspend fun run() = updateUser(user)
}
