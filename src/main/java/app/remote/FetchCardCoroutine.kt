/*
 * Fetches one card by id through the Retrofit service and stores it in the view model's data. Any
 * exception leaves data unchanged, so observers see no update on failure.
 */
package app.remote

import app.book.SuspendTask
import kotlin.coroutines.Continuation
import cn.rendanix.app.data.net.RetrofitClient

suspend fun fetchCardCoroutine(cardId: Int, listener: StateViewModel) {
    try {
        val card = RetrofitClient.serviceApi.getCard(cardId)
        listener.data.value = card
    } catch (e: Exception) {
        // 请求失败时不更新数据
    }
}

class FetchCardCoroutine(private val cardId: Int, private val listener: StateViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = fetchCardCoroutine(cardId, listener)
}
