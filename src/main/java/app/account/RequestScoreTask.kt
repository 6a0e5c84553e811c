package app.account

import app.book.SuspendTask
import kotlin.coroutines.Continuation

import cn.rendanix.app.data.net.RetrofitClient

suspend fun requestScoreTask(listener: TwoLiveDataViewModel) {
    try {
        val response = RetrofitClient.serviceApi.getScore()
        // Result goes to first; requestUserTask fills second of this model.
        listener.first.postValue(response)
    } catch (e: Exception) {
        // 请求失败时忽略
    }
}

/** The launchable block of requestScoreTask: the screens build it with a null continuation. */
class RequestScoreTask(private val listener: TwoLiveDataViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = requestScoreTask(listener)
}
