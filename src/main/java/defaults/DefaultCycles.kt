package defaults

import util.lazy.Pair

import cn.rendanix.app.data.entity.Cycle

/** The defaults of a new book: its cover colours (picked by book id) and the memory cycles. */
object DefaultCycles {
    private const val MINUTE = 60_000L
    private const val HOUR = 60 * MINUTE
    private const val DAY = 24 * HOUR

    /** Plain cover colours for books without a cover picture. */
    @JvmField
    val colors: List<Int> = listOf(
        0xFF5C6BC0.toInt(), 0xFF26A69A.toInt(), 0xFFEF5350.toInt(), 0xFFFFA726.toInt(),
        0xFF42A5F5.toInt(), 0xFFAB47BC.toInt(), 0xFF66BB6A.toInt(), 0xFF8D6E63.toInt()
    )

    /** The default covers: the same colours, drawn as the cover. */
    @JvmField
    val covers: List<Int> = colors

    /** The default covers as the book editor names them. */
    @JvmField
    val cycles: List<Int> = colors

    /** The review steps after learning a card, along the forgetting curve. */
    @JvmField
    val defaults: Array<Cycle> = arrayOf(
        Cycle(
            "艾宾浩斯",
            listOf(
                Pair(0, 5 * MINUTE), Pair(1, 30 * MINUTE), Pair(2, 12 * HOUR), Pair(3, DAY),
                Pair(4, 2 * DAY), Pair(5, 4 * DAY), Pair(6, 7 * DAY), Pair(7, 15 * DAY)
            )
        )
    )
}
