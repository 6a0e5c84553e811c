/*
 * Holds one true/false question and converts it between free text, JSON and display text. format
 * rewrites option letters and colons into the forms that string2object splits on. string2object
 * separates the stem, the option block, the answer and the analysis, and str2Options then breaks
 * the option block into labelled options. toString writes the same "A. ", 答案： and 解析： forms, so
 * its output parses again, and JSON goes through Gson.
 */
package cn.rendanix.app.ui.card.entity

import com.google.gson.Gson
import java.util.regex.Pattern

/**
 * 判断题
 *
 */
data class Judgement(
    var stem: String, // 题干
    var options: List<Option>, // 选项
    var answer: String, // 答案
    var analysis: String // 解析
) {
    var showAnswer = false
    var type = "判断题"

    override fun toString(): String {
        var res = stem
        for (op: Option in options) {
            val lab = op.label
            val con = op.content
            res += "\n" + lab + ". " + con
        }
        res += "\n答案：" + answer
        res += "\n解析：" + analysis
        return res
    }

    companion object {

        private fun str2Options(str: String, answer: String): List<Option> {
            // 识别选项模板
            val regExp = "([A-H]). "
            // For "A. 对\nB. 错" with answer "A", the split gives "", "A. 对\n" and "B. 错". The empty
            // piece has no label and is skipped, which leaves A with content 对 and B with content
            // 错.
            val text = Pattern.compile(regExp).matcher(str).replaceAll("【分割】$1. ")
            val arr = text.split("【分割】")
            val res = ArrayList<Option>()
            for (s in arr) {
                if (Pattern.compile(regExp).matcher(s).find()) {
                    val label =
                        Pattern.compile("([A-H]). ([\\s\\S]+)").matcher(s).replaceAll("$1")
                            .trim()
                    val content =
                        Pattern.compile(regExp).matcher(s).replaceAll("")
                            .trim()
                    // The third argument is true when the answer text contains the label, so an
                    // answer of "AC" flags both A and C, and "A" flags only A.
                    res.add(Option(label, content, answer.contains(label)))
                }
            }
            return res
        }

        fun format(s: String): String {
            var str = s
            // Only a capital letter that follows a newline is rewritten, so "B．", "B." or "B、"
            // becomes "B. ", which is the form the option parsing needs.
            str = Pattern.compile("\n([A-Z])([．.、])").matcher(str).replaceAll("\n$1. ")
            str = Pattern.compile("(答案|解析)(:)").matcher(str).replaceAll("$1：")
            str = Pattern.compile("\r\n").matcher(str).replaceAll("\n")
            str = Pattern.compile("\n\n").matcher(str).replaceAll("\n")
            return str.trim()
        }

        fun json2object(json: String?): Judgement? {
            return try {
                Gson().fromJson(json, Judgement::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        fun object2json(judgement: Judgement): String {
            return Gson().toJson(judgement)
        }

        fun string2json(str: String): String {
            return object2json(string2object(str))
        }

        fun string2object(str: String): Judgement {
            // 识别下面的标记，以便后续分割
            val str1 = Pattern.compile("(A\\. |答案：|解析：|目录：|练习：|标签：)").matcher(str)
                .replaceAll("【分割】" + "$1")
            // 先分块，之后添加的也算一块
            val list = str1.split("【分割】")
            // 取出题目
            val stem = list[0].trim()
            // 抽取选项答案解析
            var answer = "暂缺"
            // A missing answer or analysis stays 暂缺. If no chunk contains "A. ", opStr stays empty
            // and the question gets no options.
            var analysis = "暂缺"
            var opStr = ""
            for (it in list) {
                if (it.contains("A. ")) {
                    opStr = it.trim()
                }
                if (it.contains("答案：")) {
                    answer = it.replace("答案：", "").trim()
                }
                if (it.contains("解析：")) {
                    analysis = it.replace("解析：", "").trim()
                }
            }
            val options = str2Options(opStr, answer)
            return Judgement(stem, options, answer, analysis)
        }

    }
}
