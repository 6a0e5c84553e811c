package app.card2

import app.card.dao.CardQueries
import cn.rendanix.app.data.entity.Card

suspend fun markCardStatusJob(card: Card) {
    // This changes the passed object itself, so the caller sees status 1.
    card.status = 1
    CardQueries.upsertCard(card)
}
