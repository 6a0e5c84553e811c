package app.account

import cn.rendanix.app.data.net.RetrofitClient

suspend fun requestMemberTask(listener: ExchangeViewModel) {
    try {
        // Always requests "exchange"; a failure leaves ordersData untouched.
        val response = RetrofitClient.serviceApi.member("exchange")
        listener.ordersData.postValue(response)
    } catch (e: Exception) {
        // 请求失败时忽略
    }
}
