package app.account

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
