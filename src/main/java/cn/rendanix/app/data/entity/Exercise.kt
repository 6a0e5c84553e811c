/*
 * Serializable exercise whose data-class equality and hashing use only name and bookId, ignoring
 * the body properties.
 */
package cn.rendanix.app.data.entity

import java.io.Serializable

data class Exercise (
    var name : String,
    var bookId : Int
) : Serializable{
    var id : Int = 0
    var count : Int = 0
    var countdown : Int = 0
    var pid : Int = 0
    var order : Int = 0
    var description:String = "";
    var content : String = ""
}
