/*
 * Converts the relation list with t7.q_2.g0 and passes the result to
 * RelationWriter.insertRelationList in a single awaited call.
 */
package app.exercise

import app.book.SuspendTask
import app.book.awaitCall
import kotlin.coroutines.Continuation
import app.card.dao.RelationWriter

class ForEachListRoutine(
    private val list: List<CardBookCrossReference>,
    completion: Continuation<*>? = null,
) : SuspendTask() {
    override suspend fun run() = invoke()
    suspend operator fun invoke() {
        // Removes the listed relations in one call (insertRelationList deletes).
        awaitCall { RelationWriter.insertRelationList(t7.q_2.g0(list), it) }
    }
}
