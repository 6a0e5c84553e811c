/*
 * Holds a single-choice question: its stem, options, answer and analysis, plus an optional chapter
 * and tags.
 */
package cn.rendanix.app.data.entity

data class Single(
        var stem: String,
        var options: MutableList<Option>,
        var answer: String,
        var analysis: String,
        var chapter: String = "",
        var tags: String = ""
) {
    /**
     * Body property with a fixed default, so it is excluded from equals, hashCode and copy.
     */
    var type: String = "单选题"
}
