/*
 * A memory cycle's name and stage list; id is set after construction.
 */
package cn.rendanix.app.data.entity

import java.io.Serializable
import util.lazy.Pair

/**
 * 记忆周期：名称与各阶（序号, 间隔毫秒）
 */
data class Cycle(
    var name: String = "",
    var data: List<Pair> = emptyList()
) : Serializable {
    var id: Int = 0
}
