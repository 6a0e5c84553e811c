package tools

import java.io.File

object DateUtils {
    /** The file [name] in the folder [dir] under [parent]; the folder is made when missing. */
    fun createFile(parent: File, dir: String, name: String): File {
        val folder = File(parent, dir)
        folder.mkdirs()
        return File(folder, name)
    }
}
