package webdav

import app.book.SuspendTask
import app.webdav.createFolder
import cn.rendanix.app.ui.webdav.WebDavFragment
import kotlin.coroutines.Continuation

/** Makes the folder named in the new-folder dialog's result in the folder on screen. */
class WebDavActionCoroutine(private val fragment: WebDavFragment, private val name: String, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = fragment.createFolder(name)
}
