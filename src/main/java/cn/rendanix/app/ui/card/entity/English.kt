/*
 * Wraps an English card's raw text and converts it to and from Gson JSON; building from plain text
 * keeps the whole input as the card's text.
 */
package cn.rendanix.app.ui.card.entity

import com.google.gson.Gson
import java.util.regex.Matcher
import java.util.regex.Pattern

data class English(
    var text: String,
) {
    /**
     * Declared outside the primary constructor, so it is left out of equals, hashCode, toString
     * and copy, but Gson still reads and writes it.
     */
    var type: String = "英语"

    companion object {

        /**
         * 卡片内容格式化 目前没有特殊的格式化要求，就先不处理。
         */
        fun format(str: String): String {
            return str
        }

        /**
         * Any Gson failure is printed and turned into null instead of propagating.
         */
        fun json2object(json: String?): English? {
            return try {
                Gson().fromJson(json, English::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        fun object2json(english: English): String {
            val gson = Gson()
            val cardContentJson: String = gson.toJson(english)
            return cardContentJson
        }

        fun string2object(str: String): English {
            val matcher2: Matcher = Pattern.compile(
                    "(" +
                            "目录：" +
                            "|练习：" +
                            "|标签：" +
                            ")"
            ).matcher(str)
            val f2: String = matcher2.replaceAll("【分割】$1")
            val split2 = f2.split("【分割】")

            split2[0].trim()
            // The returned card holds the whole input unchanged, with sections such as 标签：
            // included.
            return English(str)
        }
    }
}
