package app.support

import httpd.HttpSession
import java.io.File

/** The first value of a query parameter, "0" when it is missing or empty. */
fun HttpSession.getFirstQueryValue(key: String): String {
    return parameters[key]?.firstOrNull()?.takeIf { it.isNotEmpty() } ?: "0"
}

/** The request body: NanoHTTPD keeps a POST body under "postData" and a PUT body in the temp file named by "content". */
fun getPostData(session: HttpSession): String? {
    val files = HashMap<String, String>()
    session.parseBody(files)
    return files["postData"] ?: files["content"]?.let { File(it).readText() }
}

/** The id in "/name/id": 0 when the path has no second segment. */
fun parseSegmentId(session: HttpSession): Int {
    val segments = session.uri.split("/")
    return if (segments.size < 3) 0 else segments[2].toIntOrNull() ?: 0
}
