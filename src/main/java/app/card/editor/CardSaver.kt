/*
 * Upserts a single card through the card queries inside daoCall.
 */
package app.card.editor

import app.card.dao.CardQueries
import app.memory.daoCall
import cn.rendanix.app.data.entity.Card

class CardSaver(private val card: Card) {
    suspend fun save() {
        daoCall { CardQueries.upsertCard(card, it) }
    }
}
