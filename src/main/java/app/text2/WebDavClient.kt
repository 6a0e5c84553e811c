package app.text2

import a9.c0_2
import a9.d0_2
import a9.f0_2
import a9.j0_2
import android.util.Xml
import app.work.LogSink
import cn.rendanix.app.data.entity.WebDavResource
import e9.k_2
import n9.b_2
import app.data.dao.z_2
import org.xmlpull.v1.XmlPullParser
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.suspendCoroutine

object WebDavClient {

    /**
     * Shared by all callers of this object.
     */
    var username = ""
    var password = ""
    var baseUrl = ""

    val client = d0_2(c0_2().apply {
        a(10L, TimeUnit.SECONDS)
        b(15L, TimeUnit.SECONDS)
        h = false
        i = false
        f = false
        c.add(b_2(LogSink(5)).apply {
            c = 4
        })
        g = BasicAuthInterceptor()
    })

    /**
     * Suspends until the callback resumes the continuation with the response.
     */
    suspend fun k_2.await(): j0_2 {
        return suspendCoroutine { continuation ->
            e(DownloadCallback(1, continuation))
        }
    }

    suspend fun listResources(url: String): MutableList<WebDavResource> {
        val u = URL(url)
        // Only scheme and host are kept, so any port and path are dropped; each href from the
        // response is appended to this.
        baseUrl = "${u.protocol}://${u.host}"

        val response = client.a(z_2(f0_2().apply { e(url); c("PROPFIND", null) })).await()

        val resources = mutableListOf<WebDavResource>()
        Xml.newPullParser().run {
            setInput(response.n.o().d0(), "utf-8")
            var type = eventType // 当前类型

            while (type != XmlPullParser.END_DOCUMENT) {
                when (type) {
                    XmlPullParser.START_TAG -> {
                        // Each response element opens a new resource, and later property tags fill
                        // the most recent one; a property tag before any response makes last()
                        // throw on the empty list.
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
                            resources.last().url = baseUrl + nextText()
                        }

                        if (name == "getcontentlength") {
                            // toLong throws NumberFormatException on non-numeric text.
                            resources.last().size = nextText().toLong()
                        }

                        if (name == "getlastmodified") {
                            // Locale.US keeps English day and month names parsable whatever the
                            // device locale.
                            val format = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
                            val date = format.parse(nextText())
                            resources.last().updatedAt = date
                        }
                    }
                }
                type = next()
            }
        }

        return resources
    }
}
