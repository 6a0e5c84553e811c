/*
 * Sends the account and password to the service login call and passes the result to the view
 * model's loginLiveData; any exception is only logged, so on failure nothing reaches the view
 * model.
 */
package app.account

import app.book.SuspendTask
import kotlin.coroutines.Continuation

import android.util.Log
import cn.rendanix.app.data.net.RetrofitClient

suspend fun login(account: String, password: String, viewModel: UserViewModel) {
    try {
        val result = RetrofitClient.serviceApi.login(account, password)
        viewModel.loginLiveData.h(result)
    } catch (e: Exception) {
        Log.d("登录", e.toString())
    }
}

/** The launchable block of login: the screens build it with a null continuation. */
class LoginCoroutine(private val phone: String, private val captcha: String, private val viewModel: UserViewModel, completion: Continuation<*>?) : SuspendTask() {
    /**
     * The phone goes in as the account and the captcha as the password argument.
     */
    override suspend fun run() = login(phone, captcha, viewModel)
}
