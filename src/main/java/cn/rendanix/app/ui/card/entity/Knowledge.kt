/*
 * Wraps one free-text knowledge point and converts it to and from JSON with Gson. format returns
 * its input unchanged, and string2object keeps only the text before the first 目录, 练习 or 标签 label.
 */
package cn.rendanix.app.ui.card.entity

import com.google.gson.Gson
import java.util.regex.Pattern

/**
 * 知识点
 *
 */
data class Knowledge(
    var text: String // 正文
) {
    var type = "知识点"

    companion object {
        fun format(str: String): String {
            return str
        }

        fun json2object(json: String?): Knowledge? {
            return try {
                Gson().fromJson(json, Knowledge::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        fun object2json(Knowledge: Knowledge): String {
            return Gson().toJson(Knowledge)
        }

        /**
         * For "正文\n标签：x" the text becomes "正文", and an input with no label is kept whole after
         * trimming.
         */
        fun string2object(str: String): Knowledge {
            // 识别下面的标记，以便后续分割
            val str1 = Pattern.compile("(目录：|练习：|标签：)").matcher(str).replaceAll("【分割】" + "$1")
            // 先分块，之后添加的也算一块
            val list = str1.split("【分割】")
            // 取出正文
            val knowledge =
                Knowledge(list.get(0).trim())
            return knowledge
        }
    }

    override fun toString(): String {
        return text
    }
}
