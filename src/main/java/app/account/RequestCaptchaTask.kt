package app.account

import cn.rendanix.app.data.net.RetrofitClient

suspend fun requestCaptchaTask(phone: String, listener: WalletViewModel) {
    try {
        val response = RetrofitClient.serviceApi.getCaptcha(phone)
        // postValue works off the main thread; failures leave balanceData unchanged.
        listener.balanceData.postValue(response)
    } catch (e: Exception) {
        // 请求失败时忽略
    }
}
