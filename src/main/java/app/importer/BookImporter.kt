/*
 * Imports parsed cards as a new book. It inserts the book, saves the cards, and reloads each
 * card's id by hash. It then links every card to the book and groups cards by catalogue into
 * chapters and by exercise into exercises, each linked through relation rows. Each awaitCall step
 * finishes before the next starts, so later steps see the ids written by earlier ones.
 */
package app.importer

import kotlin.coroutines.Continuation
import app.book.awaitCall
import app.book.SuspendTask
import app.card.dao.BookDao
import app.card.dao.CardQueries
import app.card.dao.ChapterDao
import app.card.dao.ExerciseDao
import app.card.dao.RelationWriter
import cn.rendanix.app.data.entity.Book
import cn.rendanix.app.data.entity.Card
import cn.rendanix.app.data.entity.Chapter
import cn.rendanix.app.data.entity.Exercise
import cn.rendanix.app.data.entity.Relation

// Creates a book from the parsed cards and links them to the book, its chapters and its exercises
class BookImporter(
    private val repository: ParseViewModel,
    private val bookName: String,
    private val cards: List<Card>,
    completion: Continuation<*>? = null
) : SuspendTask() {
    override suspend fun run() {
        val liveData =repository.liveData
        liveData.h("新建卡集")
        val b = Book(bookName, "", "", "")
        // If the insert returns null, this throws before any card is written.
        val bookId = BookDao.insertBook(b)!!
        liveData.h("导入数据中……")
        awaitCall { CardQueries.updateCardList(cards, it) }
        // Copies the stored row's id onto each card matched by hash, so the relations below use
        // stored ids; unmatched cards keep their current id.
        cards.forEach { card ->
            (awaitCall { CardQueries.fetchCardByHash(card.hash, it) } as Card?)?.let { c ->
                card.id = c.id
            }
        }
        val relations =cards.mapTo(ArrayList()){ card->
                Relation(card.id, "BOOK", bookId.id)
            }
        awaitCall { RelationWriter.replaceRelations(relations, it) }
        val data: MutableMap<String, MutableList<Int>> = mutableMapOf()
        // Only blank values are skipped, and the key is the untrimmed catalogue, so "A" and "A "
        // become two chapters.
        cards.filter { it.catalogue.trim().isNotEmpty() }.forEach { card ->
            if (data[card.catalogue] == null) data[card.catalogue] = mutableListOf(card.id)
            else data[card.catalogue]?.add(card.id)
        }
        // mutableMapOf keeps insertion order, so chapters are created in order of first
        // appearance; each count is its group size.
        data.entries.forEach {
                val chapter = ChapterDao.insertChapter(Chapter(it.key, bookId.id).apply { count = it.value.size })!!
                val r=it.value.mapTo(ArrayList()) { cardId ->
                        Relation(cardId, "CHAPTER", chapter.id)
                    }
                awaitCall { RelationWriter.replaceRelations(r, it) }
        }
        // The same map is reused for the exercise grouping, so chapter entries must be cleared
        // first.
        data.clear()
        cards.filter { it.exercise.trim().isNotEmpty() }.forEach { card ->
            if (data[card.exercise] == null) data[card.exercise] = mutableListOf(card.id)
            else data[card.exercise]?.add(card.id)
        }
        data.entries.forEach {
                val exercise = ExerciseDao.insertExercise(Exercise(it.key, bookId.id).apply { count = it.value.size })!!
                val r =it.value.mapTo(ArrayList()) { cardId ->
                        Relation(cardId, "EXERCISE", exercise.id)
                    }
                awaitCall { RelationWriter.replaceRelations(r, it) }
        }
        liveData.h("导入完成")
    }
}
