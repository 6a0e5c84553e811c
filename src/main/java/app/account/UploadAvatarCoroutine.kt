/*
 * Turns a picked image Uri into a file, uploads it, launches the avatar update in the view model's
 * scope, and stores the returned URL on the fragment.
 */
package app.account

import app.book.SuspendTask
import kotlin.coroutines.Continuation

import android.net.Uri
import cn.rendanix.app.ui.user.ModifyAvatarFragment
import app.card.FileUtils
import app.util.StringUtils
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

suspend fun uploadAvatar(uri: Uri?, f: ModifyAvatarFragment) {
    // A null uri throws here, before any upload.
    val file = FileUtils.toFile(uri!!)
    val url = StringUtils.upload("http://files.example/group1/upload", file)
    f.viewModel.viewModelScope.launch {
        updateAvatar(url, f.viewModel)
    }
    // Runs without waiting for the launched update to finish.
    f.avatarUrl = url
}

/** The launchable block of uploadAvatar: the screens build it with a null continuation. */
class UploadAvatarCoroutine(private val uri: Uri?, private val f: ModifyAvatarFragment, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = uploadAvatar(uri, f)
}
