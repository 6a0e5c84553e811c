/*
 * Saves a batch of cards, reloads each by hash to copy its stored id back onto it, then links
 * every card to the view model's book, chapter and exercise when each is set. The id refresh must
 * run before the relation steps, because each Relation is built from card.id. A chapter or
 * exercise also links every card to that item's book.
 */
package app.card.editor

import app.card.dao.CardQueries
import app.memory.daoCall
import app.card.dao.RelationWriter
import cn.rendanix.app.data.entity.Card
import cn.rendanix.app.data.entity.Relation

/**
 * 保存卡片，并将其与书、章或练习题关联
 */
class CardRelationLinker(private val cards: Array<Card>, val viewModel: StudySessionViewModel) {
    suspend fun link() {
        daoCall { CardQueries.updateCardList(cards.toList(), it) }
        // A card with no stored match for its hash keeps the id it already had.
        cards.forEach { card ->
            val saved = daoCall { CardQueries.fetchCardByHash(card.hash, it) } as Card?
            if (saved != null) {
                // Copying the id here lets the relation lists below point at the saved rows.
                card.id = saved.id
            }
        }
        // 将卡片与书关联
        viewModel.book?.let { book ->
            daoCall { c -> RelationWriter.replaceRelations(cards.map { Relation(it.id, "BOOK", book.id) }, c) }
        }
        // 将卡片与章关联
        viewModel.chapter?.let { chapter ->
            replaceRelations(cards.map {
                Relation(
                    it.id,
                    "CHAPTER",
                    chapter.id
                )
            })
            replaceRelations(cards.map {
                Relation(
                    it.id,
                    "BOOK",
                    chapter.bookId
                )
            })
        }
        // 将卡片与练习题关联
        viewModel.exercise?.let { exercise ->
            replaceRelations(cards.map {
                Relation(
                    it.id,
                    "EXERCISE",
                    exercise.id
                )
            })
            replaceRelations(cards.map {
                Relation(
                    it.id,
                    "BOOK",
                    exercise.bookId
                )
            })
        }
    }
}
