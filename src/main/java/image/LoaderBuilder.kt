package image

import android.content.Context

/** What a loader is built from: the application context, default request settings and loader options. */
class LoaderBuilder(context: Context) {
    val context: Context = context.applicationContext ?: context
    val defaults = Defaults()
    val options = LoaderOptions()

    /** Request settings used when a request sets none (crossfade time in ms, 0 for none). */
    class Defaults(val crossfadeMillis: Int = 0, val allowHardware: Boolean = true)

    /** Loader-wide switches. */
    class LoaderOptions(val addLastModifiedToFileCacheKey: Boolean = true, val networkObserverEnabled: Boolean = true)
}

/** Builds one of the loader's caches on first use: 0 the memory cache, 1 the disk cache folder. */
class LazyCacheFactory(private val builder: LoaderBuilder, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> object : android.util.LruCache<String, android.graphics.Bitmap>(maxMemoryBytes()) {
            override fun sizeOf(key: String, value: android.graphics.Bitmap): Int = value.byteCount
        }
        else -> java.io.File(builder.context.cacheDir, "image_cache").apply { mkdirs() }
    }

    private fun maxMemoryBytes(): Int = (Runtime.getRuntime().maxMemory() / 8).toInt().coerceAtLeast(1)
}

/** The loader's interceptors, mappers, keyers, fetchers and decoders. */
class Components(
    val interceptors: List<Any>,
    val mappers: List<Any>,
    val keyers: List<Any>,
    val fetchers: List<Any>,
    val decoders: List<Any>,
)
