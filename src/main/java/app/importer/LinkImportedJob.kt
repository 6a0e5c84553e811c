/*
 * Stores the given cards, then looks each one up by hash and writes the stored id back onto the
 * same Card objects. Those ids then replace the relations to the owner's book, chapter and
 * exercise, wherever each is set. A chapter or exercise also links the cards to its own bookId.
 * With no exercise set, the function returns early with the same final status.
 */
package app.importer

import app.book.awaitCall
import app.card.dao.CardQueries
import app.card.dao.RelationWriter
import cn.rendanix.app.data.entity.Card
import cn.rendanix.app.data.entity.Relation

/**
 * 完成导入之后，取回cards的id并关联到目录等
 */
suspend fun linkImported(owner: SelectionViewModel, cards: List<Card>){
    owner.liveData.h("导入数据中……")

    awaitCall { CardQueries.updateCardList(cards, it) }

    // 取回最新id
    for(c in cards) {
        val newCard = awaitCall { CardQueries.fetchCardByHash(c.hash, it) } as Card?
        if(newCard !== null) {
            // A card with no stored match keeps its earlier id, and that id is still used in the
            // relations below.
            c.id = newCard.id
        }
    }

    // 联系到卡集
    owner.book?.let { book ->
        val conIds = cards.map {
            Relation(it.id, "BOOK", book.id)
        }
        awaitCall { RelationWriter.replaceRelations(conIds, it) }
    }

    // 联系到目录
    owner.chapter?.let { chapter ->
        val conIds = cards.map {
            Relation(it.id, "CHAPTER", chapter.id)
        }
        awaitCall { RelationWriter.replaceRelations(conIds, it) }
        val conIds2 = cards.map {
            // This uses the chapter's bookId, which need not equal owner.book.
            Relation(it.id, "BOOK", chapter.bookId)
        }
        awaitCall { RelationWriter.replaceRelations(conIds2, it) }
    }

    // 联系到练习
    val exercise = owner.exercise
    if(exercise == null) {
        owner.liveData.h("导入完成")
        return
    }
    val conIds = cards.map {
        Relation(it.id, "EXERCISE", exercise.id)
    }
    awaitCall { RelationWriter.replaceRelations(conIds, it) }
    val conIds2 = cards.map {
        Relation(it.id, "BOOK", exercise.bookId)
    }
    awaitCall { RelationWriter.replaceRelations(conIds2, it) }

    owner.liveData.h("导入完成")
}
