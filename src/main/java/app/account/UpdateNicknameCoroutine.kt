package app.account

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
