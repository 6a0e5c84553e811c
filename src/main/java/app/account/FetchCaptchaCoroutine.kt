package app.account

import cn.rendanix.app.data.net.RetrofitClient

suspend fun fetchCaptcha(account: String, viewModel: CaptchaViewModel) {
    try {
        // On failure captchaLiveData stays unchanged and the error is dropped.
        val code = RetrofitClient.serviceApi.getCaptcha(account)
        viewModel.captchaLiveData.h(code)
    } catch (e: Exception) {
        // 网络异常
    }
}
