/*
 * Runs BitmapTransformJob on the IO dispatcher with a fixed 0.5 scale and the given size, and
 * returns the original bitmap when the job yields null. b returns a key built from the class name
 * and size, ending in -200 for size 200; equals and hashCode use size alone.
 */
package app.image

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import t5.f_2
import app.image.transform.b_2

class ImageScaleTransformation(val size: Int) : b_2 {
    private val scale = 0.5f
    private val cacheKey = "${ImageScaleTransformation::class.java.name}-$size"

    override suspend fun a(bitmap: Bitmap, targetSize: f_2): Bitmap {
        // Falls back to the input bitmap when the transform yields none.
        return withContext(Dispatchers.IO) {
            BitmapTransformJob(bitmap, scale, size)
        } ?: bitmap
    }

    override fun b(): String {
        return cacheKey
    }

    override fun equals(other: Any?): Boolean {
        return other is ImageScaleTransformation && size == other.size
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }
}
