/*
 * Serializable note text tied to cid; created is stamped at construction.
 */
package cn.rendanix.app.data.entity

import java.io.Serializable

data class Note(var content: String, var cid: Int) : Serializable {
    var id: Int = 0
    var created: Long = System.currentTimeMillis()
}
