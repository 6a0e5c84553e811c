/*
 * Copies the varargs into one array and upserts them through daoCall.
 */
package app.ui.recite

import app.memory.daoCall
import app.card.dao.CardQueries
import cn.rendanix.app.data.entity.Card

suspend fun saveCardsJob(vararg cards: Card) {
    daoCall { CardQueries.upsertCards(arrayOf(*cards), it) }
}
