/*
 * A view model whose liveData carries the resources of a WebDAV folder, filled by load(path).
 */
package app.data.loader

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.rendanix.app.data.entity.WebDavResource
import kotlinx.coroutines.launch

/** The files of the cloud backup folder. */
class Repository : ViewModel() {
    val liveData = MutableLiveData<List<WebDavResource>>()

    fun load(path: String) {
        // The launch belongs to viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { PostLoadedValue(path) }
    }
}
