package app.editor

import cn.rendanix.app.data.entity.Editor

/**
 * Key sets of the card editor's panel. symbol: the marks of the card formats (blanks, sections,
 * answers) and common signs; "颜色" opens the colour picker instead of inserting text.
 */
object EditorProvider {
    val symbol: List<Editor> = listOf(
        "（", "）", "【", "】", "：", "；", "，", "。", "？", "！", "《", "》", "“", "”",
        "√", "×", "→", "·", "……", "①", "②", "③", "④", "⑤", "**", "颜色"
    ).map { Editor(it, it, 0) }
}
