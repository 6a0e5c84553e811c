package app.ui.flow

import app.card.dao.CardQueries

/**
 * The day count goes to resetCard as given, without a range check.
 */
suspend fun delayCoroutine(delayInDays: Int) {
    CardQueries.resetCard(delayInDays)
}
