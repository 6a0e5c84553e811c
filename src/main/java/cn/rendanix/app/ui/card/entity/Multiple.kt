/*
 * Turns free-form multiple-choice text into a Multiple and back. format normalizes option
 * suffixes, colons and line breaks. string2object cuts the text at marker strings into stem,
 * option block, answer and analysis, and str2Options splits the option block into Option entries
 * flagged against the answer letters. toString emits the same layout that string2object reads.
 */
package cn.rendanix.app.ui.card.entity

import com.google.gson.Gson
import java.util.regex.Pattern

data class Multiple(
    var stem: String,
    var options: List<Option>,
    var answer: String,
    var analysis: String,
) {
    /**
     * Declared in the body, so it stays out of the data-class equals and copy, yet Gson still
     * writes it into the JSON.
     */
    var type = "多选题"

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
        private fun str2Options(input: String, answer: String): List<Option> {
            val p = Pattern.compile("([A-H]). ")
            val str = p.matcher(input).replaceAll("【分割】$1. ")
            val list = str.split("【分割】")
            val options = ArrayList<Option>()
            for (it in list) {
                if (!p.matcher(it).find()) continue
                val p1 = Pattern.compile("([A-H]). ([\\s\\S]+)")
                val l = p1.matcher(it).replaceAll("$1").trim()
                val s = p.matcher(it).replaceAll("").trim()
                // An option is correct when its letter occurs anywhere in the answer text, e.g.
                // answer "AC" flags A and C.
                val a = answer.contains(l)
                options.add(Option(l, s, a))
            }
            return options
        }

        fun format(s: String): String {
            var str = s
            str = Pattern.compile("\n([A-Z])([．.、])").matcher(str).replaceAll("\n$1. ") // 将选项后缀替换为标准后缀
            str = Pattern.compile("(答案|解析|章节|标签)([:])").matcher(str).replaceAll("$1：") // 将分割符替换为标准分割符，避免无法分割
            str = Pattern.compile("\r\n").matcher(str).replaceAll("\n") // 在Windows中，换行是\r\n，不利于正则表达式分割
            str = Pattern.compile("\n\n").matcher(str).replaceAll("\n") // 删除块间多余的空白符
            return str.trim()
        }

        fun json2object(json: String?): Multiple? {
            return try {
                Gson().fromJson(json, Multiple::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        fun object2json(multiple: Multiple): String {
            return Gson().toJson(multiple)
        }

        fun string2json(str: String): String {
            return object2json(string2object(str))
        }

        fun string2object(str: String): Multiple {
            val p = Pattern.compile("(A\\. |答案：|解析：|目录：|练习：|标签：)") // 分割符，只需匹配第一个选项
            val s = p.matcher(str).replaceAll("【分割】$1")
            val list = s.split("【分割】") // 第一部分是题干
            val stem = list[0].trim()
            var options = ""
            var answer = "暂缺"
            var analysis = "暂缺"
            // Chunks after 目录, 练习 or 标签 match no branch and are dropped, and if several chunks
            // hold "A. ", the last one wins. E.g. "题干\nA. 甲\nB. 乙\n答案：AB" yields stem 题干 with
            // options A and B, both correct.
            for (it in list) {
                if (it.contains("A. ")) options = it.trim()
                if (it.contains("答案：")) answer = it.replace("答案：", "").trim()
                if (it.contains("解析：")) analysis = it.replace("解析：", "").trim()
            }
            val list1 = str2Options(options, answer)
            return Multiple(stem, list1, answer, analysis)
        }
    }
}
