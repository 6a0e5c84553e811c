/*
 * Runs a remote search and stores the returned ResResult in the view model's data. On any
 * exception it stores a ResResult with an empty list, zeros in its numeric fields and a failure
 * message, so observers still receive a result.
 */
package app.remote

import app.book.SuspendTask
import kotlin.coroutines.Continuation
import cn.rendanix.app.data.entity.ResResult
import cn.rendanix.app.data.net.RetrofitClient

suspend fun searchCoroutine(query: String, listener: ResultViewModel) {
    try {
        val list = RetrofitClient.serviceApi.getSearchResults(query)
        listener.data.value = list
    } catch (e: Exception) {
        listener.data.value = ResResult(emptyList<Any>(), 0, "请求失败", 0)
    }
}

class SearchCoroutine(private val query: String, private val listener: ResultViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = searchCoroutine(query, listener)
}
