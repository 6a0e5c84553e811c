/*
 * Sets the caller's card to status 1 in place, then upserts it through daoCall.
 */
package app.card2

import app.card.dao.CardQueries
import app.memory.daoCall
import cn.rendanix.app.data.entity.Card

suspend fun markCardStatusJob(card: Card) {
    card.status = 1
    daoCall { CardQueries.upsertCard(card, it) }
}
