package app.network

import cn.rendanix.app.data.net.RetrofitClient

class OrderLoader(private val orderId: Int, private val callback: PaymentViewModel) {

    suspend fun load() {
        try {
            // The result is passed to h inside the try, so exceptions from h are swallowed too.
            val result = RetrofitClient.getServiceApi().createOrder(orderId)
            callback.paymentResult.h(result)
        } catch (e: Exception) {
            // Request failures are ignored.
        }

    }
}
