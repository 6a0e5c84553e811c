/*
 * Serializable media record whose data holds Base64 text; toFile decodes it into the external
 * media directory as name.extension, rejecting paths that resolve outside that directory.
 */
package cn.rendanix.app.data.entity

import android.content.Context
import app.data.dao.FileUtils
import java.io.File
import java.io.Serializable

data class Media(
    var name : String,
    var data : String = ""
) : Serializable{
    var id : Int = 0
    var path : String = ""
    var extension : String = ""
    var tags : String = ""
    var description : String = ""

    constructor() : this("", "")

    companion object{
        fun toFile(context: Context,media: Media):File{
            val dir = context.getExternalFilesDir("media")
            val file = File(dir, "${media.name}.${media.extension}")
            requireInsideDir(dir, file)
            FileUtils.writeBytes(file, decodeBase64(media.data))
            return file
        }

        private fun requireInsideDir(dir: File?, file: File) {
            // When dir is null, the check falls back to the canonical current directory.
            val base = (dir ?: File("")).canonicalFile.path
            // The trailing separator keeps a sibling such as media2 from passing as inside media.
            val prefix = if (base.endsWith(File.separator)) base else base + File.separator
            // Canonical paths resolve "..", so name "../x" with extension "png" becomes ext/x.png,
            // which lacks the media/ prefix and throws.
            if (!file.canonicalFile.path.startsWith(prefix)) {
                throw IllegalArgumentException("Media file path is outside the media directory: ${file.path}")
            }
        }

        fun decodeBase64(src:String):ByteArray{
            return android.util.Base64.decode(src, android.util.Base64.DEFAULT)
        }

        fun encodeBase64(src:ByteArray):String{
            return android.util.Base64.encodeToString(src, android.util.Base64.DEFAULT)
        }
    }
}
