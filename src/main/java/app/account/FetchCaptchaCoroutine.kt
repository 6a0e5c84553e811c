package app.account

import app.book.SuspendTask
import kotlin.coroutines.Continuation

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

/** The launchable block of fetchCaptcha: the screens build it with a null continuation. */
class FetchCaptchaCoroutine(private val phone: String, private val viewModel: CaptchaViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = fetchCaptcha(phone, viewModel)
}
