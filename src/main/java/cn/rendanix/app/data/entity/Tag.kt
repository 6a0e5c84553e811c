/*
 * Serializable tag text with a list of integers, empty by default.
 */
package cn.rendanix.app.data.entity

import java.io.Serializable

/**
 * 标签
 */
data class Tag(var text: String) : Serializable {
    var content: List<Int> = ArrayList()
}
