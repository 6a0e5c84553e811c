package app.account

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
