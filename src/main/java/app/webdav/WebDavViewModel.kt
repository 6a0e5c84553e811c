package app.webdav

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.rendanix.app.data.entity.WebDavResource
import kotlinx.coroutines.launch

/** The resources of the WebDAV folder on screen. */
class WebDavViewModel : ViewModel() {
    val liveData = MutableLiveData<List<WebDavResource>>()
    @JvmField val urlLiveData = liveData

    /** Lists the folder at url into liveData. */
    fun load(url: String) {
        viewModelScope.launch { loadLiveDataValue(url) }
    }

    fun loadUrl(url: String) = load(url)

    fun refresh(url: String) = load(url)
}
