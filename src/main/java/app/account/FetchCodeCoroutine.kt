package app.account

import cn.rendanix.app.data.net.RetrofitClient

suspend fun fetchCode(viewModel: CodeViewModel) {
    try {
        // On failure codeLiveData stays unchanged and the error is dropped.
        val code = RetrofitClient.serviceApi.getCode()
        viewModel.codeLiveData.h(code)
    } catch (e: Exception) {
        // 网络异常
    }
}
