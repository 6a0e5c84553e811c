/*
 * Text entry with extended text and a fixed type label.
 */
package cn.rendanix.app.data.entity

data class Knowledge(var text: String, var textExt: String) {
    /**
     * As a body property, it stays out of generated equals and copy.
     */
    var type: String = "知识点"
}
