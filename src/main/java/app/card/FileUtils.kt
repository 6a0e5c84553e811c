package app.card

import android.net.Uri
import androidx.core.net.toFile
import java.io.File

object FileUtils {
    /** The file behind a file:// uri (the cropped picture). */
    @JvmStatic
    fun toFile(uri: Uri): File = uri.toFile()
}
