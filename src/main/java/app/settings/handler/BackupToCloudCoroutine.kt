package app.settings.handler

import android.content.Context
import android.os.Bundle
import cache.AppGlobals
import cn.rendanix.app.ui.setting.BackupFragment
import app.ui.LoadingFragment
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import utils.DateUtils
import app.text2.WebDavClient
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Zips the local database files and uploads them to the configured cloud backup location.
 *
 * It's an extension function on BackupFragment to have access to its context and fragment manager.
 */
suspend fun BackupFragment.backupToCloudCoroutine() {
    val loadingFragment = LoadingFragment().apply {
        arguments = Bundle().apply {
            putString("ARG_LOADING_MESSAGE", "备份中……")
        }
    }
    loadingFragment.show(h(), "Loading^")
    try {

    // The stored "backup_cloud" value is prepended as-is to the timestamped name, so an empty
    // setting leaves just the timestamp plus " backup.zip".
    val date = AppGlobals.kv.getString("backup_cloud", "").toString()
    val backupFilename = date + DateUtils.currentDate() + " backup.zip"

    val files = mutableListOf<File>()
    // Files are collected only while a context is attached; without one, an archive with no
    // entries is still uploaded.
    k()?.let { context: Context ->
        context.getDatabasePath("database")?.let(files::add)
        context.getDatabasePath("database-shm")?.let(files::add)
        context.getDatabasePath("database-wal")?.let(files::add)
    }
    val byteArrayOutputStream = ByteArrayOutputStream()
    val zipOutputStream = ZipOutputStream(byteArrayOutputStream)
    for (file in files) {
        // Entries use the bare file name, which is what the restore matches on.
        val entry = ZipEntry(file.name)
        zipOutputStream.putNextEntry(entry)
        zipOutputStream.write(file.readBytes()) // 获得文件所有字节
        zipOutputStream.closeEntry()
    }
    // Closing writes the zip's central directory, so the byte array must be taken only after this.
    zipOutputStream.close()

    // Request body over the whole zipped byte array, without a content type
    val bytes = byteArrayOutputStream.toByteArray()
    val length = bytes.size
    val body = bytes.toRequestBody(null, 0, length)
    val builder = Request.Builder()
    builder.url(backupFilename)
    builder.method("PUT", body)
    val request = builder.build()

    WebDavClient.awaitResponse(WebDavClient.client.newCall(request))
    } finally {
        loadingFragment.U(false, false)
    }
}
