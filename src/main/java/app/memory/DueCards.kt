package app.memory

import app.support.toMemory
import cn.rendanix.app.data.entity.Card
import cn.rendanix.app.data.entity.Memory

/**
 * The card of a study session to show now: among the memory cards, the one whose next review is
 * the earliest, if it falls before one minute from now. Cards picked for today carry the time
 * they were picked, so they come first in the order they were picked.
 */
internal fun nextDueCard(cards: List<Card>): Card? {
    val bound = System.currentTimeMillis() + 60000L
    return cards.filter { it.isMemory && it.nextTime in 1 until bound }.minByOrNull { it.nextTime }
}

internal fun nextDueMemory(cards: List<Card>): Memory? = nextDueCard(cards)?.toMemory
