package server

/** A request to the built-in web server. */
interface Session

/** A parsed HTTP request: its path, its query parameters and its body. */
interface HttpSession : Session {
    val uri: String
    val queryParametersMultiValues: Map<String, List<String>>

    /** Reads the body into [files]; a form's fields go in under their names, a raw body under "postData". */
    fun parseBody(files: MutableMap<String, String>)
}
