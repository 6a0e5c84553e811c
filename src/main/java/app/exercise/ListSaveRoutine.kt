package app.exercise

import app.card.dao.CardQueries
import cn.rendanix.app.data.entity.Card

class ListSaveRoutine(
    private val list: List<List<Card>>,
) {
    suspend operator fun invoke() {
        // Each group returned by g0 gets its own insertCardList call, in order.
        for (into in t7.q_2.g0(list)) {
            CardQueries.insertCardList(into)
        }
    }
}
