package bookexport

import app.book.ui.BookImportViewModel
import app.book.ui.exportCardText
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Launched on the export screen's view model scope for EXPORT_TXT.
class TxtExportCoroutine(private val bookId: Int, private val viewModel: BookImportViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = exportCardText(bookId, viewModel)
}
