package app.account

import app.book.SuspendTask
import kotlin.coroutines.Continuation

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

/** The launchable block of fetchUser: the screens build it with a null continuation. */
class FetchUserCoroutine(private val userId: Int, private val viewModel: UserViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = fetchUser(userId, viewModel)
}
