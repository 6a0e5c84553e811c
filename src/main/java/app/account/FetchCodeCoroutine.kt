package app.account

import app.book.SuspendTask
import kotlin.coroutines.Continuation

import cn.rendanix.app.data.net.RetrofitClient

suspend fun fetchCode(viewModel: CodeViewModel) {
    try {
        // On failure codeLiveData stays unchanged and the error is dropped.
        val code = RetrofitClient.serviceApi.getCode()
        viewModel.codeLiveData.h(code)
    } catch (e: Exception) {
        // 网络异常
    }
}

/** The launchable block of fetchCode: the screens build it with a null continuation. */
class FetchCodeCoroutine(private val viewModel: CodeViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = fetchCode(viewModel)
}
