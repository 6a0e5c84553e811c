package app.network

import cn.rendanix.app.data.net.RetrofitClient

class UserLoader(private val userId: Int, private val callback: PaymentViewModel) {

    suspend fun load() {
        try {
            // The result is passed to h inside the try, so exceptions from h are swallowed too.
            val result = RetrofitClient.getServiceApi().getUser(userId)
            callback.userInfo.h(result)
        } catch (e: Exception) {
            // Request failures are ignored.
        }
    }

}
