package app.account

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
