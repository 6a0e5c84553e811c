/*
 * Immutable theme entry pairing an id, a color int and a label.
 */
package cn.rendanix.app.data.entity

data class Theme(val id: Int, val color: Int, val label: String)
