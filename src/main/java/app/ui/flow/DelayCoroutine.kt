/*
 * Suspends while CardQueries.resetCard runs with the given delay in days.
 */
package app.ui.flow

import app.book.awaitCall
import app.card.dao.CardQueries

suspend fun delayCoroutine(delayInDays: Int) {
    awaitCall { CardQueries.resetCard(delayInDays, it) }
}
