package app.webdav

import app.book.SuspendTask
import cn.rendanix.app.ui.webdav.WebDavFragment
import kotlin.coroutines.Continuation

/** Deletes the resource of the long-pressed row, then lists the folder again. */
class DeleteFile(private val fragment: WebDavFragment, private val position: Int, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = fragment.deleteFile(position)
}
