package app.account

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
