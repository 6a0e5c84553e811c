package app.support

/** SQLite binds at most 999 variables in one statement, so id lists go in chunks of that size. */
fun <T> List<T>.chunkedByLimit(): List<List<T>> = chunked(999)
