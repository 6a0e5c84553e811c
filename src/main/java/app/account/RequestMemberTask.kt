package app.account

import app.book.SuspendTask
import kotlin.coroutines.Continuation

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

/** The launchable block of requestMemberTask: the screens build it with a null continuation. */
class RequestMemberTask(private val listener: ExchangeViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = requestMemberTask(listener)
}
