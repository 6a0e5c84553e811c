package cn.rendanix.app.data.entity

import java.io.Serializable

/**
 * 接口响应实体
 */
data class ResResult<T>(var data: T, var code: Int, var msg: String, var count: Int) : Serializable
