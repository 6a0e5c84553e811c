package app.cards.ui

import app.card.dao.CardQueries
import cn.rendanix.app.data.entity.Card

class CardCopyRoutine(
    private val src: Array<Card>,
) {
    /**
     * Spreads src into one upsert call, so all cards are written together.
     */
    suspend operator fun invoke() {
        CardQueries.upsertCards(*src)
    }
}
