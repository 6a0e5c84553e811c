package app.settings.handler

import android.widget.Toast
import app.support.q_2
import cache.AppGlobals
import cn.rendanix.app.R
import cn.rendanix.app.ui.setting.WebDavFragment
import java.net.MalformedURLException
import java.net.URL
import okhttp3.Request
import app.text2.WebDavClient

/**
 * Checks the WebDAV connection and settings.
 *
 * It's an extension function on WebDavFragment to have access to its context and navigation.
 */
suspend fun WebDavFragment.webDavCheckCoroutine() {
    WebDavClient.username = AppGlobals.kv.getString("webdav_account", "").toString()
    WebDavClient.password = AppGlobals.kv.getString("webdav_password", "").toString()
    val webdavUrl = AppGlobals.kv.getString("webdav_url", "").toString()
    // A malformed stored URL is reported here before any request is sent.
    val url = try {
        URL(webdavUrl)
    } catch (e: MalformedURLException) {
        Toast.makeText(k(), "请再次核对地址、账号和密码", Toast.LENGTH_SHORT).show()
        return
    }
    // Only scheme and host are kept; any port or path in the configured URL is dropped here.
    WebDavClient.baseUrl = url.protocol + "://" + url.host

    val builder = Request.Builder()
    builder.url(webdavUrl)
    builder.method("PROPFIND", null)
    builder.header("Depth", "0")
    val request = builder.build()

    val result = WebDavClient.awaitResponse(WebDavClient.client.newCall(request))
    result.close()
    // Only a successful PROPFIND sets the flag; on failure the stored value is left unchanged.
    if (result.isSuccessful) {
        AppGlobals.kv.putBoolean("webdav_available", true)
        val controller = q_2.t(this)
        controller.n()
        controller.k(R.id.action_WebDav_to_Main, null)
    } else {
        Toast.makeText(k(), "请再次核对地址、账号和密码", Toast.LENGTH_SHORT).show()
    }
}
