package app.settings.handler

import app.book.SuspendTask
import cn.rendanix.app.ui.setting.BackupFragment
import cn.rendanix.app.ui.setting.WebDavFragment
import kotlin.coroutines.Continuation

/** The WebDAV check that the save button launches in the fragment's lifecycle scope. */
class WebDavCheckCoroutine(private val fragment: WebDavFragment, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = fragment.webDavCheckCoroutine()
}

/** The cloud backup that the backup row launches. */
class BackupToCloudCoroutine(private val fragment: BackupFragment, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = fragment.backupToCloudCoroutine()
}

/** The restore of the backup file chosen in the cloud backup list. */
class RestoreFromCloudCoroutine(private val filename: String, private val fragment: BackupFragment, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = fragment.restoreFromCloudCoroutine(filename)
}
