/*
 * Fetches every stored card and passes the list to model.liveData.
 */
package app.importer

import app.book.awaitCall
import app.card.dao.CardQueries

/**
 * 加载数据库可用卡片
 */
suspend fun loadCards(model: FileViewModel){
    val cards = awaitCall { CardQueries.fetchAllCards(it) }
    model.liveData.h(cards)
}
