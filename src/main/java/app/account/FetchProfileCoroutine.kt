package app.account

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
