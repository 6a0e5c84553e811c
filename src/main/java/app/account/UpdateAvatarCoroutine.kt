package app.account

import app.book.SuspendTask
import kotlin.coroutines.Continuation

import cn.rendanix.app.data.net.RetrofitClient

suspend fun updateAvatar(avatarUrl: String, viewModel: AvatarViewModel) {
    try {
        // On failure avatarLiveData stays unchanged and the error is dropped.
        val result = RetrofitClient.serviceApi.updateUserAvatar(avatarUrl)
        viewModel.avatarLiveData.h(result)
    } catch (e: Exception) {
        // 网络异常
    }
}

/** The launchable block of updateAvatar: the screens build it with a null continuation. */
class UpdateAvatarCoroutine(private val avatarUrl: String, private val viewModel: AvatarViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = updateAvatar(avatarUrl, viewModel)
}
