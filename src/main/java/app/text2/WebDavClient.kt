/*
 * Lists the contents of a WebDAV collection by sending a PROPFIND request and turning the
 * multistatus XML reply into WebDavResource objects. The callback-based OkHttp Call is bridged to
 * coroutines by suspending until WebDavCallback resumes the continuation, and the parse loop fills
 * each resource from property tags. listResources also overwrites the shared baseUrl with the
 * scheme and authority of the URL it was given.
 */
package app.text2

import android.net.Uri
import android.util.Xml
import app.work.LogSink
import cn.rendanix.app.data.entity.WebDavResource
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.xmlpull.v1.XmlPullParser
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.suspendCoroutine

object WebDavClient {

    var username = ""
    var password = ""
    var baseUrl = ""

    /**
     * Redirects are not followed, so a 3xx reply comes back as is. Connection failures are not
     * retried, and BODY-level logging passes full request and response bodies to LogSink(5).
     */
    val client = OkHttpClient.Builder().apply {
        connectTimeout(10L, TimeUnit.SECONDS)
        readTimeout(15L, TimeUnit.SECONDS)
        followRedirects(false)
        followSslRedirects(false)
        retryOnConnectionFailure(false)
        addInterceptor(HttpLoggingInterceptor(LogSink(5)).apply {
            level = HttpLoggingInterceptor.Level.BODY
        })
        authenticator(BasicAuthInterceptor())
    }.build()

    /**
     * This is a member extension, so it can only be called where WebDavClient is the receiver, as
     * inside listResources.
     */
    suspend fun Call.await(): Response {
        return suspendCoroutine { continuation ->
            enqueue(WebDavCallback(1, continuation as kotlin.coroutines.Continuation<Any>))
        }
    }

    /** Every response, failed or not, resumes the caller. */
    suspend fun awaitResponse(call: Call): Response = call.await()

    /** Only a successful response resumes the caller. */
    @JvmName("awaitSuccess")
    suspend fun await(call: Call): Response = suspendCoroutine { continuation ->
        call.enqueue(WebDavCallback(0, continuation as kotlin.coroutines.Continuation<Any>))
    }

    suspend fun listResources(url: String): MutableList<WebDavResource> {
        val u = URL(url)
        // Scheme, host and port are kept and the path dropped; each href from the response is
        // appended to this.
        val base = "${u.protocol}://${u.authority}"
        baseUrl = base

        // PROPFIND with no body and Depth 1 asks for the collection and its direct members only.
        val response = client.newCall(Request.Builder().apply { url(url); method("PROPFIND", null); header("Depth", "1") }.build()).await()

        val resources = mutableListOf<WebDavResource>()
        // use closes the response even if parsing throws.
        response.use { Xml.newPullParser().run {
            setInput(response.body!!.byteStream(), "utf-8")
            var type = eventType // 当前类型

            // Each response start tag opens a new resource, and later property tags write into the
            // last one. A property tag that comes before any response tag makes last() throw
            // NoSuchElementException.
            while (type != XmlPullParser.END_DOCUMENT) {
                when (type) {
                    XmlPullParser.START_TAG -> {
                        if (name == "response") {
                            resources += WebDavResource()
                        }

                        if (name == "getcontenttype") {
                            resources.last().type = nextText()
                        }

                        if (name == "displayname") {
                            resources.last().name = nextText()
                        }

                        if (name == "href") {
                            val href = nextText()
                            // For href "/docs/my%20dir/", url becomes base + "/docs/my%20dir/" and
                            // name becomes "my dir" after trimming the slash and decoding.
                            resources.last().url = base + href
                            // The href's last path segment names the resource; a displayname after it wins.
                            resources.last().name = Uri.decode(href.trimEnd('/').substringAfterLast('/'))
                        }

                        if (name == "getcontentlength") {
                            // toLong throws NumberFormatException on empty or non-numeric text.
                            resources.last().size = nextText().toLong()
                        }

                        if (name == "getlastmodified") {
                            // Locale.US keeps English day and month names parseable on any device
                            // locale. Text in another form makes parse throw ParseException.
                            val format = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
                            val date = format.parse(nextText())
                            resources.last().updatedAt = date
                        }
                    }
                }
                // nextText leaves the parser on the matching end tag, so next() moves past it.
                type = next()
            }
        } }

        return resources
    }
}
