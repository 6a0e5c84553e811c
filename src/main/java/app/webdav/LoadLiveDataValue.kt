package app.webdav

import app.text2.WebDavClient

/**
 * Callers get no error signal; listing exceptions stop here.
 */
suspend fun WebDavViewModel.loadLiveDataValue(url: String) {
    try {
        liveData.value = WebDavClient.listResources(url)
    } catch (e: Exception) {
        // failures leave the current value unchanged
    }
}
