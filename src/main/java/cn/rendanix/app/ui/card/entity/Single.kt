/*
 * Parses single-choice question text into a Single and serializes it. format unifies option
 * suffixes, colons after section words and line breaks. string2object splits the text at marker
 * strings into stem, option block, answer and analysis, and str2Options turns the option block
 * into Option entries. Only string2json exposes the JSON output, since object2json is private.
 */
package cn.rendanix.app.ui.card.entity

import com.google.gson.Gson
import java.util.regex.Pattern

data class Single(
    var stem: String,
    var options: List<Option>,
    var answer: String,
    var analysis: String,
) {
    /**
     * A body property, so it is excluded from data-class equals and copy but present in Gson
     * output.
     */
    var type = "单选题"

    override fun toString(): String {
        var content = stem
        options.forEach {
            val label = it.label
            val item = it.content
            content += "\n$label. $item"
        }
        content += "\n答案：$answer"
        content += "\n解析：$analysis"
        return content
    }

    companion object {

        private fun object2json(single: Single): String {
            return Gson().toJson(single)
        }

        private fun str2Options(input: String, answer: String): List<Option> {
            val p = Pattern.compile("([A-H]). ")
            val str = p.matcher(input).replaceAll("【分割】$1. ")
            val list = str.split("【分割】")
            val options = ArrayList<Option>()
            for (it in list) {
                // Pieces without a label, such as the empty one before option A, are skipped.
                if (!p.matcher(it).find()) continue
                val p1 = Pattern.compile("([A-H]). ([\\s\\S]+)")
                val l = p1.matcher(it).replaceAll("$1").trim()
                val s = p.matcher(it).replaceAll("").trim()
                // The label counts as correct if the answer text contains it, so with the default
                // 暂缺 answer no option is flagged.
                val a = answer.contains(l)
                options.add(Option(l, s, a))
            }
            return options
        }

        fun format(str: String): String {
            var s = str
            s = Pattern.compile("\n([A-Z])([．.、])").matcher(s).replaceAll("\n$1. ") // 将选项后缀替换为标准后缀
            s = Pattern.compile("(答案|解析|目录|标签|练习)([:])").matcher(s).replaceAll("$1：") // 将分割符替换为标准分割符，避免无法分割
            s = Pattern.compile("\r\n").matcher(s).replaceAll("\n") // 在Windows中，换行是\r\n，不利于正则表达式分割
            s = Pattern.compile("\n\n").matcher(s).replaceAll("\n") // 删除块间多余的空白符
            return s.trim()
        }

        fun json2object(json: String?): Single? {
            return try {
                Gson().fromJson(json, Single::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        fun string2json(str: String): String {
            return object2json(string2object(str))
        }

        fun string2object(str: String): Single {
            val p = Pattern.compile("(A\\. |答案：|解析：|目录：|练习：|标签：)") // 分割符，只需匹配第一个选项
            val s = p.matcher(str).replaceAll("【分割】$1")
            // With "题干\nA. 甲\nB. 乙\n答案：B" the chunks are the stem, the option block and the
            // answer, which gives B as the only correct option.
            val list = s.split("【分割】") // 第一部分是题干
            val stem = list[0].trim()
            var options = ""
            var answer = "暂缺"
            var analysis = "暂缺"
            for (it in list) {
                if (it.contains("A. ")) options = it.trim()
                if (it.contains("答案：")) answer = it.replace("答案：", "").trim()
                if (it.contains("解析：")) analysis = it.replace("解析：", "").trim()
            }
            val list1 = str2Options(options, answer)
            return Single(stem, list1, answer, analysis)
        }
    }
}
