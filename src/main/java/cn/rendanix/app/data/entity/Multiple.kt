package cn.rendanix.app.data.entity

/**
多选题实体类
@param stem 题干
@param options 选项列表
@param answer 答案
@param analysis 解析
@param chapter 所属章
@param tags 关键词
 */
data class Multiple(
    var stem:String,
    var options: List<Option>,
    var answer: String,
    var analysis: String,
    var chapter: String = "",
    var tags: String = "",
) {
    /**
     * Mutable body property; excluded from generated equals, hashCode and toString.
     */
    var type: String = "多选题"
}
