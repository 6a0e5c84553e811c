package app.account

import app.book.SuspendTask
import kotlin.coroutines.Continuation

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

/** The launchable block of requestCaptchaTask: the screens build it with a null continuation. */
class RequestAuthCodeTask(private val phone: String, private val listener: WalletViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = requestCaptchaTask(phone, listener)
}
