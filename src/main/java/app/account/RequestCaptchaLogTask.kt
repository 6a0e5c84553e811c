package app.account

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
