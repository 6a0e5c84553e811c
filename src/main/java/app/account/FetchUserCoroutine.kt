package app.account

import android.util.Log
import cn.rendanix.app.data.net.RetrofitClient

suspend fun fetchUser(userId: Int, viewModel: UserViewModel) {
    try {
        val user = RetrofitClient.serviceApi.getUser(userId)
        // Failures are only logged; userLiveData then keeps its previous value.
        viewModel.userLiveData.h(user)
    } catch (e: Exception) {
        Log.d("登录", e.toString())
    }
}
