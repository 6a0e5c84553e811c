package app.account

import app.book.SuspendTask
import kotlin.coroutines.Continuation

import cn.rendanix.app.data.net.RetrofitClient

suspend fun postCodeTask(code: String, listener: LoginViewModel) {
    try {
        val response = RetrofitClient.serviceApi.postCode(code)
        // Failed requests post nothing, so loginState observers get no new value.
        listener.loginState.postValue(response)
    } catch (e: Exception) {
        // 请求失败时忽略
    }
}

/** The launchable block of postCodeTask: the screens build it with a null continuation. */
class PostCodeTask(private val code: String, private val listener: LoginViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = postCodeTask(code, listener)
}
