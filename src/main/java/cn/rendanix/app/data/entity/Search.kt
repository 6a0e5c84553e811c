/*
 * A search entry; id sits outside the constructor, so equality ignores it.
 */
package cn.rendanix.app.data.entity

/**
 * 搜索项
 */
data class Search(val title: String, val url: String) {
    var id: Int? = null
}
