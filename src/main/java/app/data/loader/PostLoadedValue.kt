/*
 * Loads a WebDAV listing into the repository's liveData and keeps the old value on failure.
 */
package app.data.loader

import app.text2.WebDavClient

suspend fun Repository.PostLoadedValue(path: String) {
    try {
        liveData.value = WebDavClient.listResources(path)
    } catch (e: Exception) {
        // 加载失败时保留原值
    }
}
