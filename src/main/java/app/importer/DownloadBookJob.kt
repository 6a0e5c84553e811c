package app.importer

import app.book.SuspendTask
import kotlin.coroutines.Continuation

import cn.rendanix.app.data.entity.ResResult
import cn.rendanix.app.data.net.RetrofitClient

/**
 * 刷新卡集
 */
suspend fun downloadBookJob(book_id: Int, model: DownloadViewModel) {
    // Any exception is swallowed, so liveData receives nothing on failure.
    try {
        val result = RetrofitClient.serviceApi.getBookDownload(book_id)
        model.liveData.h(result)
    } catch (e: Exception) {
    }
}

/** The launchable block of downloadBookJob: the download screen builds it with a null continuation. */
class DownloadBookJob(private val bookId: Int, private val model: DownloadViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = downloadBookJob(bookId, model)
}
