package app.account

import android.net.Uri
import cn.rendanix.app.ui.user.ModifyAvatarFragment
import app.card.FileUtils
import app.util.StringUtils
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

suspend fun uploadAvatar(uri: Uri?, f: ModifyAvatarFragment) {
    // A null uri throws here; upload errors also reach the caller.
    val file = FileUtils.toFile(uri!!)
    val url = StringUtils.upload("http://files.example/group1/upload", file)
    // Not awaited, so avatarUrl is set whatever the update's result.
    f.viewModel.viewModelScope.launch {
        updateAvatar(url, f.viewModel)
    }
    f.avatarUrl = url
}
