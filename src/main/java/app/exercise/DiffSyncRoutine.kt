/*
 * Applies the difference between two relation lists for an exercise, then reloads its cards into
 * host.importStatus; the awaited calls run in sequence, so the reload follows both writes.
 */
package app.exercise

import app.book.SuspendTask
import app.book.awaitCall
import kotlin.coroutines.Continuation
import app.card.dao.RelationCardQueries
import app.card.dao.RelationWriter

class DiffSyncRoutine(
    private val host: ExerciseImportViewModel,
    private val oldItems: List<CardBookCrossReference>,
    private val newItems: List<CardBookCrossReference>,
    completion: Continuation<*>? = null,
) : SuspendTask() {
    override suspend fun run() = invoke()
    /**
     * The differences come from removeAll, so matching depends on CardBookCrossReference equality;
     * e.g. old [A,B] and new [B,C] send [A] to insertRelationList and [C] to replaceRelations.
     */
    suspend operator fun invoke() {

        // oldItems 中不在 newItems 里的部分
        awaitCall { RelationWriter.insertRelationList(
            oldItems.toMutableList().apply { removeAll(newItems) }, it
        ) }

        // newItems 中不在 oldItems 里的部分
        awaitCall { RelationWriter.replaceRelations(
            newItems.toMutableList().apply { removeAll(oldItems) }, it
        ) }

        // 重新加载状态
        val current = awaitCall { RelationCardQueries
            .fetchExerciseCards(host.exerciseId, it) }
        host.importStatus.h(current)
    }
}
