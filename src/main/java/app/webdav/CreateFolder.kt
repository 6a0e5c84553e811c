package app.webdav

import cn.rendanix.app.ui.webdav.WebDavFragment
import app.text2.WebDavClient
import okhttp3.Request

suspend fun WebDavFragment.createFolder(folderName: String) {
    val url = urls.last()
    // MKCOL creates a new collection (folder) on the WebDAV server
    val request = Request.Builder()
        .url((if (!url.endsWith("/")) "$url/" else url) + folderName)
        .method("MKCOL", null)
        .build()
    WebDavClient.await(WebDavClient.client.newCall(request))
    // Refreshes the current folder only after MKCOL has returned.
    viewModel.refresh(urls.last())
}
