package store

import android.util.Log
import app.book.SuspendTask
import bookstore.loadPurchase
import cache.AppGlobals
import cn.rendanix.app.data.net.RetrofitClient
import json.GsonHelper
import kotlin.coroutines.Continuation

/** After a payment: stores the user as the server has it now (points spent) and asks again for the books bought. */
suspend fun refreshUser(userId: Int, viewModel: BookInfoViewModel) {
    try {
        val result = RetrofitClient.serviceApi.getUser(userId)
        if (result.code == 200 && result.data != null) {
            AppGlobals.kv.putString("user_info", GsonHelper().toJson(result.data))
        }
    } catch (e: Exception) {
        Log.d("书城", e.toString())
    }
    loadPurchase(userId, viewModel)
}

class RefreshUserCoroutine(private val userId: Int, private val viewModel: BookInfoViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = refreshUser(userId, viewModel)
}
