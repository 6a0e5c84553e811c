package app.importer

import android.net.Uri
import cn.rendanix.app.ui.file.ParseXLSXFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the XLSX parse step on the IO dispatcher
class XlsxImportTask(private val fragment: ParseXLSXFragment, private val uri: Uri) {
    suspend operator fun invoke() {
        // The parse runs on the IO dispatcher, and invoke suspends until it finishes.
        withContext(Dispatchers.IO) {
            ParseXlsxTask(fragment, uri)()
        }
    }
}
