package app.account

import app.book.SuspendTask
import kotlin.coroutines.Continuation

import cn.rendanix.app.data.net.RetrofitClient

suspend fun fetchProfile(userId: Int, viewModel: ProfileViewModel) {
    try {
        // On failure profileLiveData stays unchanged and the error is dropped.
        val profile = RetrofitClient.serviceApi.getUser(userId)
        viewModel.profileLiveData.h(profile)
    } catch (e: Exception) {
        // 网络异常
    }
}

/** The launchable block of fetchProfile: the screens build it with a null continuation. */
class FetchProfileCoroutine(private val userId: Int, private val viewModel: ProfileViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = fetchProfile(userId, viewModel)
}
