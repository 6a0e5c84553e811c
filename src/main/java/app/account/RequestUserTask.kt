package app.account

import app.book.SuspendTask
import kotlin.coroutines.Continuation

import cn.rendanix.app.data.net.RetrofitClient

suspend fun requestUserTask(userId: Int, listener: TwoLiveDataViewModel) {
    try {
        val response = RetrofitClient.serviceApi.getUser(userId)
        // Fills second; failures are swallowed and keep its previous value.
        listener.second.postValue(response)
    }
    catch (e: Exception) {
        // 请求失败时忽略
    }
}

/** The launchable block of requestUserTask: the screens build it with a null continuation. */
class RequestUserTask(private val userId: Int, private val listener: TwoLiveDataViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = requestUserTask(userId, listener)
}
