package bookexport

import app.book.ui.BookImportViewModel
import app.book.ui.exportBook
import cn.rendanix.app.data.entity.Book
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Launched on the export screen's view model scope for EXPORT_KIT.
class KitExportCoroutine(private val book: Book, private val viewModel: BookImportViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = exportBook(book, viewModel)
}
