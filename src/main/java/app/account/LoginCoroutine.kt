package app.account

import android.util.Log
import cn.rendanix.app.data.net.RetrofitClient

suspend fun login(account: String, password: String, viewModel: UserViewModel) {
    try {
        val result = RetrofitClient.serviceApi.login(account, password)
        // Failures are only logged; loginLiveData then keeps its previous value.
        viewModel.loginLiveData.h(result)
    } catch (e: Exception) {
        Log.d("登录", e.toString())
    }
}
