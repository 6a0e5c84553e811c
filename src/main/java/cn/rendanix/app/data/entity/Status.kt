package cn.rendanix.app.data.entity

/**
 * 状态实体
 */
data class Status(val id: Int? = null, var tag: String? = null, var selected: Boolean)
