package app.cards.ui

import app.card.dao.CardQueries
import cn.rendanix.app.data.entity.Card

class CardSnapshotRoutine(private val card: Array<Card>) {
    /**
     * Upserts every card in the array through one spread call.
     */
    suspend operator fun invoke() {
        CardQueries.upsertCards(*card)
    }
}
