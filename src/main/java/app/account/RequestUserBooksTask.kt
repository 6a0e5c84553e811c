package app.account

import app.book.SuspendTask
import kotlin.coroutines.Continuation

import cn.rendanix.app.data.net.RetrofitClient

suspend fun requestUserBooksTask(userId: Int, listener: ScoreViewModel) {
    try {
        val response = RetrofitClient.serviceApi.getUserBooks(userId)
        // postValue works off the main thread; failures leave scoreData unchanged.
        listener.scoreData.postValue(response)
    } catch (e: Exception) {
        // 请求失败时忽略
    }
}

/** The launchable block of requestUserBooksTask: the screens build it with a null continuation. */
class RequestUserBooksTask(private val userId: Int, private val listener: ScoreViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = requestUserBooksTask(userId, listener)
}
