package app.importer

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
