package admin.ui

import cn.rendanix.app.data.entity.ResResult
import cn.rendanix.app.data.net.RetrofitClient

private suspend fun AdminViewModel.fetchUsers(groupId: String, userId: String) {
    try {
        // Both ids travel as one argument joined by a colon, e.g. "g1" and "u7" give "g1:u7".
        var result : ResResult<*> = RetrofitClient.serviceApi.getUsers("$groupId:$userId")
        // Reached only on success; any exception skips this and is silently dropped.
        events.h(result)

    } catch (e: Exception) {
    }
}

/** Searches the users by the chosen key and keyword, in the admin view model's scope. */
class UserFetcher(private val key: String, private val keyword: String, private val viewModel: AdminViewModel, completion: kotlin.coroutines.Continuation<*>?) : app.book.SuspendTask() {
    override suspend fun run() = viewModel.fetchUsers(key, keyword)
}
