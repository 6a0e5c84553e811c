/*
 * Serializable order linking bid and uid; id, time and price are left out of equals.
 */
package cn.rendanix.app.data.entity

import java.io.Serializable

data class Order(var bid: Int = 0, var uid: Int = 0) : Serializable {
    var id: Int = 0
    var time: Int = 0
    var price = 0
}
