package cn.rendanix.app.data.entity

/**
 * 评分特征
 */
data class Score(var id: Int = 0, var event: String = "", var state: String = "", var time: Int = 0)
