/*
 * Holds one glossary entry (term, translation, analysis) and converts it between free text, JSON
 * and display text. Raw text is tidied by format and then parsed by string2object, which splits it
 * on labels that end in a full-width colon. toString writes the same 翻译： and 解释： labels back, so
 * its output parses again, and Gson writes the fixed type label into the JSON.
 */
package cn.rendanix.app.ui.card.entity

import com.google.gson.Gson
import java.util.regex.Pattern

/**
 * 名词解释
 *
 */
data class Glossary(
    var term: String, // 名词
    var translation: String, // 翻译（包括英文）
    var analysis: String // 解释
) {
    var type = "名词解释"

    companion object {

        fun format(s: String): String {
            var str = s
            // Turns an ASCII colon after a label into the full-width colon that string2object
            // splits on, and the next line then folds an 答案 label into 解释.
            str = Pattern.compile("(英文|中文|翻译|解释|答案)(:)").matcher(str).replaceAll("$1：")
            str = str.replace("答案：", "解释：")
            str = Pattern.compile("\r\n").matcher(str).replaceAll("\n")
            // One pass replaces each pair of newlines, so a run of three newlines still leaves
            // two.
            str = Pattern.compile("\n\n").matcher(str).replaceAll("\n")
            return str.trim()
        }

        fun json2object(json: String?): Glossary? {
            return try {
                Gson().fromJson(json, Glossary::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        fun object2json(glossary: Glossary): String {
            return Gson().toJson(glossary)
        }

        fun string2object(str: String): Glossary {
            val glossary = Glossary("", "", "")
            // 识别下面的标记，以便后续分割
            val str4 = Pattern.compile("(英文：|中文：|翻译：|解释：|目录：|练习：|标签：)").matcher(str)
                .replaceAll("【分割】" + "$1")
            // 先分块，之后添加的也算一块
            val list = str4.split("【分割】")
            // 取出词汇
            glossary.term = list[0].trim()
            // A later 英文, 中文 or 翻译 chunk overwrites an earlier translation, and 目录, 练习 or 标签
            // chunks are cut off but kept nowhere.
            for (it in list) {
                if (it.contains("英文：")) {
                    glossary.translation =
                        it.replace("英文：", "").trim()
                }
                if (it.contains("中文：")) {
                    glossary.translation =
                        it.replace("中文：", "").trim()
                }
                if (it.contains("翻译：")) {
                    glossary.translation =
                        it.replace("翻译：", "").trim()
                }
                if (it.contains("解释：")) {
                    glossary.analysis = it.replace("解释：", "").trim()
                }
            }
            return glossary
        }
    }

    override fun toString(): String {
        return term + "\n翻译：" + translation + "\n解释：" + analysis
    }
}
