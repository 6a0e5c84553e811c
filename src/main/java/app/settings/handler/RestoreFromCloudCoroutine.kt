/*
 * Restores the local database files from a zip backup fetched with a GET request through the
 * shared WebDavClient, using filename directly as the request address. Entries named database,
 * database-wal and database-shm overwrite the local file with the same name; entries with any
 * other name are skipped. The zip stream and response are closed before a toast is shown and
 * recreate is called on the result of g(), if it is non-null.
 */
package app.settings.handler

import android.widget.Toast
import cn.rendanix.app.ui.setting.BackupFragment
import okhttp3.Request
import app.text2.WebDavClient
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

/**
 * Performs a restoration of local data from a cloud backup.
 *
 * It's an extension function on BackupFragment to have access to its context.
 *
 * @param filename The address of the backup file to restore from.
 */
suspend fun BackupFragment.restoreFromCloudCoroutine(filename: String) {
    val builder = Request.Builder()
    builder.url(filename)
    builder.method("GET", null)
    val request = builder.build()

    val response = WebDavClient.awaitResponse(WebDavClient.client.newCall(request))
    val zipInputStream = ZipInputStream(response.body!!.byteStream())
    var zipEntry: ZipEntry?
    try {
    // The also block stores each entry before the null test, and the loop ends when nextEntry
    // returns null at the end of the archive.
    while (zipInputStream.nextEntry.also { zipEntry = it } != null) {
        // 自定义输出文件路径 这里直接覆盖本地源文件
        when (zipEntry!!.name) {
            "database" -> k()?.let { context ->
                val databasePath = context.getDatabasePath("database")
                if (databasePath != null) {
                    // The stream reports end-of-stream at the end of the current entry, so buf
                    // holds only this entry's bytes; if k() returns null, the entry is left unread
                    // and nextEntry skips past it.
                    val buf = zipInputStream.readBytes()
                    databasePath.writeBytes(buf)
                }
            }
            "database-wal" -> k()?.let { context ->
                val databasePath = context.getDatabasePath("database-wal")
                if (databasePath != null) {
                    val buf = zipInputStream.readBytes()
                    databasePath.writeBytes(buf)
                }
            }
            "database-shm" -> k()?.let { context ->
                val databasePath = context.getDatabasePath("database-shm")
                if (databasePath != null) {
                    val buf = zipInputStream.readBytes()
                    databasePath.writeBytes(buf)
                }
            }
        }
    }
    } finally {
        // These closes run even when a read or write throws, but the exception still propagates.
        // Files already overwritten stay overwritten, and the toast and recreate are skipped.
        zipInputStream.close()
        response.close()
    }

    Toast.makeText(k(), "还原成功", Toast.LENGTH_SHORT).show()
    val activity = g()
    activity?.recreate()
}
