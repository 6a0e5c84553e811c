/*
 * Keeps the browse screen's node list and loading flag as LiveData and resolves each node's
 * pointer into the entity it names. loadNode picks the lookup by node.type, and loadNodes calls it
 * for every node before publishing the list.
 */
package app.ui.flow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.card.dao.BookDao
import app.card.dao.CardQueries
import app.card.dao.ProgressDaoHolder
import app.book.awaitCall
import app.data.dao.queryGroup
import cn.rendanix.app.data.entity.Node

class BrowseViewModel : ViewModel() {
    var items: List<Node> =emptyList()
    val nodes = MutableLiveData<List<Node>>()
    val loading = MutableLiveData<Boolean>()

    var count = 0
    val browseMode = "BROWSE_MODE_ALL"

    // Fills node.data with the entity the node points to and returns it
    suspend fun loadNode(node: Node): Any? {
        // Unmatched types leave node.data untouched, so its previous value is returned.
        when (node.type) {
            "BOOK" -> {
                node.data = BookDao.book.queryBook(node.pointer.toLong())
            }
            "GROUP" -> {
                node.data = ProgressDaoHolder.progressDao.queryGroup(node.pointer)
            }
            "CARD" -> {
                node.data = awaitCall { CardQueries.fetchCardById(node.pointer, it) }
            }
        }
        return node.data
    }

}
