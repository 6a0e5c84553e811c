/*
 * Wraps a value with a selected flag that starts false and that equality ignores.
 */
package cn.rendanix.app.data.entity

data class ItemStatus<T>(
    var data : T
){
    var selected : Boolean = false
}
