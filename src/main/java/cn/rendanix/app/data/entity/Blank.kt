package cn.rendanix.app.data.entity

/**
填空题实体类
@param text 题干
@param question 问句文字
@param answer 答案文字
@param chapter 所属章
@param tags 关键词
 */
data class Blank(
    var text:String,
    var question: String,
    var answer: String,
    var chapter: String = "",
    var tags: String = "",
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var type: String = "填空题"
}
