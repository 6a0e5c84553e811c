/*
 * Pairs a text with a list of URLs under a fixed type label.
 */
package cn.rendanix.app.data.entity

data class Picture(var text: String, var urls: List<String>) {
    var type: String = "图集"
}
