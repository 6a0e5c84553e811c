package cn.rendanix.app.data.entity

/**
问答题实体类
@param question 问句
@param answer 答案
@param chapter 所属章
@param tags 关键词
 */
data class Essay(
    var question:String,
    var answer: String,
    var chapter: String = "",
    var tags: String = "",
) {
    /**
     * Body property, so data-class equality and copy never compare or carry it.
     */
    var type: String = "问答题"
}
