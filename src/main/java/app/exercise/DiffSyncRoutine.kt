package app.exercise

import app.card.dao.RelationCardQueries
import app.card.dao.RelationWriter

class DiffSyncRoutine(
    private val host: ExerciseImportViewModel,
    private val oldItems: List<CardBookCrossReference>,
    private val newItems: List<CardBookCrossReference>,
) {
    /**
     * Both diffs use copies and equality matching, so inputs stay untouched; the reload runs after
     * both writes.
     */
    suspend operator fun invoke() {

        // oldItems 中不在 newItems 里的部分
        RelationWriter.insertRelationList(
            oldItems.toMutableList().apply { removeAll(newItems) }
        )

        // newItems 中不在 oldItems 里的部分
        RelationWriter.replaceRelations(
            newItems.toMutableList().apply { removeAll(oldItems) }
        )

        // 重新加载状态
        val current = RelationCardQueries
            .fetchExerciseCards(host.selectedCount)
        host.importStatus.h(current)
    }
}
