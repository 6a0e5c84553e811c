package app.account

import app.book.SuspendTask
import kotlin.coroutines.Continuation

import android.util.Log
import cn.rendanix.app.data.net.RetrofitClient

suspend fun requestCaptchaLogTask(phone: String) {
    try {
        // The response is discarded; only failures are logged, at debug level.
        RetrofitClient.serviceApi.getCaptcha(phone)
    } catch (e: Exception) {
        Log.d("登录", e.toString())
    }
}

/** The launchable block of requestCaptchaLogTask: the screens build it with a null continuation. */
class RequestCaptchaLogTask(private val phone: String, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = requestCaptchaLogTask(phone)
}
