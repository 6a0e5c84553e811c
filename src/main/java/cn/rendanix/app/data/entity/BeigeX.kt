/*
 * Titled text entry with extended text and a fixed type label.
 */
package cn.rendanix.app.data.entity

data class BeigeX(var title: String, var text: String, var textExt: String) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var type: String = "背个X"
}
