package app.exercise

import app.card.dao.RelationWriter

class ForEachListRoutine(
    private val list: List<List<CardBookCrossReference>>,
) {
    suspend operator fun invoke() {
        // Each group returned by g0 gets its own insert call, in order.
        for (into in t7.q_2.g0(list)) {
            RelationWriter.insertRelationList(into)
        }
    }
}
