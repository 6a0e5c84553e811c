package app.ui.recite

import app.card.dao.CardQueries
import cn.rendanix.app.data.entity.Card

suspend fun saveCardsJob(vararg cards: Card) {
    // The spread forwards every card; calling with none passes an empty array.
    CardQueries.upsertCards(*cards)
}
