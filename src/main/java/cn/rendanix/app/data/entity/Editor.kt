/*
 * Pairs a name and a char string with an integer icon.
 */
package cn.rendanix.app.data.entity

data class Editor(
    var name : String,
    var char : String,
    var icon : Int
)
