/*
 * Holds a text block with a list of image URLs. string2object splits text at 图片： and related
 * markers, and toString writes that same layout back.
 */
package cn.rendanix.app.ui.card.entity

import com.google.gson.Gson
import java.util.regex.Pattern

data class Picture(
    var text: String,
    var urls: List<String>,
) {
    var type = "图集"

    override fun toString(): String {
        var content = "$text\n图片："
        for (url in urls) {
            content += "\n$url"
        }
        return content
    }

    companion object {
        fun format(s: String): String {
            var str = s
            str = str.replace("图片:", "图片：").trim() // 将英文冒号替换为中文冒号，避免无法分割
            return str.trim()
        }

        fun json2object(json: String?): Picture? {
            return try {
                Gson().fromJson(json, Picture::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        fun object2json(picture: Picture): String {
            return Gson().toJson(picture)
        }

        fun string2object(str: String): Picture {
            val p = Pattern.compile("(图片：|目录：|练习：|标签：)") // 分割符
            val s = p.matcher(str).replaceAll("【分割】$1")
            val list = s.split("【分割】") // 第一部分是文字，第二部分是图片
            val text = list[0].trim()
            val urls = ArrayList<String>()
            // The input needs at least one marker, since the chunk after the first one is read as
            // the URL block, and later chunks are ignored. E.g. "说明\n图片：\nu1\n\nu2" yields text 说明
            // and URLs u1 and u2.
            val a1 = list[1].replace("图片：", "").trim()
            urls.addAll(Regex("(\n)+").split(a1))

            return Picture(text, urls)
        }
    }
}
