/*
 * Serializable tree node typed as a group, book or card, with a parent id and a path; only the
 * constructor fields take part in equals, hashCode and copy.
 */
package cn.rendanix.app.data.entity

import java.io.Serializable

data class Node(
    var type: String,
    var pointer: Int,
    var pid: Int = 0,
    var path: String = ""
) : Serializable {
    companion object {
        const val TYPE_GROUP = "GROUP"
        const val TYPE_BOOK = "BOOK"
        const val TYPE_CARD = "CARD"
    }
    var id: Int = 0
    var selected = false
    var status: Int = 1
    var order = 0
    var data: Any? = null
    var count = 0
}
