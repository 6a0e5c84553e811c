package app.account

import app.book.SuspendTask
import kotlin.coroutines.Continuation

import cn.rendanix.app.data.net.RetrofitClient

suspend fun fetchUserInfo(userId: Int, viewModel: UserInfoViewModel) {
    try {
        // On failure userInfoLiveData stays unchanged and the error is dropped.
        val userInfo = RetrofitClient.serviceApi.getUser(userId)
        viewModel.userInfoLiveData.h(userInfo)
    } catch (e: Exception) {
        // 网络异常
    }
}

/** The launchable block of fetchUserInfo: the screens build it with a null continuation. */
class FetchUserInfoCoroutine(private val userId: Int, private val viewModel: UserInfoViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = fetchUserInfo(userId, viewModel)
}
