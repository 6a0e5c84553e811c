/*
 * Sends a WebDAV DELETE for the item at a list position, then reloads the current folder listing.
 */
package app.webdav

import cn.rendanix.app.ui.webdav.WebDavFragment
import app.text2.WebDavClient
import okhttp3.Request

suspend fun WebDavFragment.deleteFile(position: Int) {
    val request = Request.Builder()
        .url(cycleAdapter.getItem(position).url)
        .delete()
        .build()
    WebDavClient.await(WebDavClient.client.newCall(request))
    viewModel.refresh(urls.last())
}
