package app.importer

import app.card.dao.CardQueries

/**
 * 加载数据库可用卡片
 */
suspend fun loadCards(model: FileViewModel){
    // Posts every card fetchAllCards returns, unfiltered, to liveData.
    val cards = CardQueries.fetchAllCards()
    model.liveData.h(cards)
}
