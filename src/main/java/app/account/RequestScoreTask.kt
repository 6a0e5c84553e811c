package app.account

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
