package flow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.a1_2
import cn.rendanix.app.data.entity.Node

/** The node browser's state: the loaded children, the cards shown, the browse mode and the page. */
class FlowViewModel : a1_2() {
    @JvmField
    val childrenLiveData = MutableLiveData<List<Node>>()

    @JvmField
    var items: List<Node> = emptyList()

    @JvmField
    var mode = "BROWSE_MODE_ALL"

    @JvmField
    var currentPage = 0

    /** The page that the loaded children restore the pager to: the one the page callback keeps in [currentPage]. */
    val position: Int
        get() = currentPage
}
