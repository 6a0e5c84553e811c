package app.account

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
