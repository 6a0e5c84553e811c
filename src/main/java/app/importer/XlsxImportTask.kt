/*
 * Wraps a ParseXlsxTask for the given fragment and uri and hands it to callBlock inside
 * withContext(Dispatchers.IO). The parse call therefore runs on the IO dispatcher rather than the
 * caller's thread.
 */
package app.importer

import kotlin.coroutines.Continuation
import app.book.callBlock
import app.book.SuspendTask
import android.net.Uri
import cn.rendanix.app.ui.file.ParseXLSXFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the XLSX parse step on the IO dispatcher
class XlsxImportTask(private val fragment: ParseXLSXFragment, private val uri: Uri, completion: Continuation<*>? = null) : SuspendTask() {
    override suspend fun run() {
        withContext(Dispatchers.IO) {
            callBlock(ParseXlsxTask(fragment, uri, null), this)
        }
    }
}
