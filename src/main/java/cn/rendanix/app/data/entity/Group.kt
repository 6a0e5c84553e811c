/*
 * Serializable named group; equality uses only name, and timestamp defaults to creation time in
 * milliseconds.
 */
package cn.rendanix.app.data.entity

import java.io.Serializable

data class Group(
    var name : String
) : Serializable {
    var id : Int = 0
    var count : Int = 0
    var timestamp : Long = System.currentTimeMillis()
    var content : String = ""
    var extra : String = ""
}
