/*
 * Feeds each emission for one card id to cardSaveJob, cancelling stale handling.
 */
package app.ui.recite

import app.card.dao.CardQueries
import kotlinx.coroutines.flow.collectLatest

suspend fun cardsCollector(SERVER_ID: Int, viewModel: CardViewModel) {
    CardQueries.observeCardById(SERVER_ID).collectLatest(viewModel.cardSaveJob())
}
