package cn.rendanix.app.data.entity

/**
名词解析实体类
@param term 名词术语
@param translation 翻译
@param analysis 名词解析
@param chapter 所属章
@param tags 关键词
 */
data class Glossary(
    var term:String,
    var translation: String,
    var analysis: String,
    var chapter: String = "",
    var tags: String = "",
) {
    /**
     * Not a constructor parameter; copy() resets it to the default label.
     */
    var type: String = "名词解释"
}
