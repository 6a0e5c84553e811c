/*
 * Immutable menu entry with an id, an integer icon and a label.
 */
package cn.rendanix.app.data.entity

data class Menu(val id: Int, val icon: Int, val label: String) {
    companion object {
        const val ADD_TAGS = "添加标签"
        const val NEW_CARD = "新建卡片"
    }
}
