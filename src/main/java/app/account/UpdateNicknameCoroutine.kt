package app.account

import app.book.SuspendTask
import kotlin.coroutines.Continuation

import cn.rendanix.app.data.net.RetrofitClient

suspend fun updateNickname(nickname: String, viewModel: NicknameViewModel) {
    try {
        // On failure nicknameLiveData stays unchanged and the error is dropped.
        val result = RetrofitClient.serviceApi.updateUserNickname(nickname)
        viewModel.nicknameLiveData.h(result)
    } catch (e: Exception) {
        // 网络异常
    }
}

/** The launchable block of updateNickname: the screens build it with a null continuation. */
class UpdateNicknameTask(private val nickname: String, private val viewModel: NicknameViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = updateNickname(nickname, viewModel)
}
