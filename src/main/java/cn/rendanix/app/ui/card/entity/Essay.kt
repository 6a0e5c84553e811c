/*
 * Models a card with a question and an answer, converting between that model, Gson JSON and a
 * plain-text form in which markers such as 答案： start each section.
 */
package cn.rendanix.app.ui.card.entity

import com.google.gson.Gson
import java.util.regex.Matcher
import java.util.regex.Pattern

data class Essay(
    var question: String,
    var answer: String,
) {
    var type: String = "问答题"

    /**
     * Emits the same 答案： marker that string2object splits on, so a card with trimmed fields and no
     * marker text parses back to equal fields.
     */
    override fun toString(): String {
        return "$question\n答案：$answer"
    }

    companion object {
        /**
         * Normalises raw text: a half-width colon after 答案, 章节 or 标签 becomes full-width, CRLF
         * becomes LF, and pairs of newlines collapse to one. For example, "Q\r\n\r\n答案:A" becomes
         * "Q\n答案：A".
         */
        fun format(s: String): String {
            val matcher2: Matcher = Pattern.compile(
                    "(" +
                            "答案|章节|标签" +
                            ")" +
                            "(:)"
            ).matcher(s)
            var f2: String = ""
            f2 = matcher2.replaceAll("$1" + "：")
            val matcher3: Matcher = Pattern.compile(
                    "\r\n"
            ).matcher(f2)
            f2 = matcher3.replaceAll("\n")

            val matcher4: Matcher = Pattern.compile(
                    "\n\n"
            ).matcher(f2)
            // Matches do not overlap, so three newlines become two, and longer runs are only
            // halved per call.
            f2 = matcher4.replaceAll("\n")

            return f2.trim()
        }

        fun json2object(json: String?): Essay? {
            // Parse failures are printed and return null.
            return try {
                Gson().fromJson(json, Essay::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        fun object2json(essay: Essay): String {
            return Gson().toJson(essay)
        }

        fun string2object(str: String): Essay {
            val card = Essay("", "")

            val matcher2: Matcher = Pattern.compile(
                    "(" +
                            "答案：" +
                            "|目录：" +
                            "|练习：" +
                            "|标签：" +
                            ")"
            ).matcher(str)
            // Inserting a separator before each marker keeps the marker at the start of its part.
            // For example, "Q答案：A标签：T" splits into "Q", "答案：A" and "标签：T", giving question Q and
            // answer A.
            val f2: String = matcher2.replaceAll("【分割】$1")
            val split2 = f2.split("【分割】")

            card.question = split2[0].trim()
            // Every part containing 答案： overwrites answer, so the last one wins, and with none the
            // answer stays empty. 目录, 练习 and 标签 parts are dropped.
            for (part in split2) {
                if (part.contains("答案：")) {
                    card.answer = part.replace("答案：", "").trim()
                }
            }

            return card
        }
    }
}
