/*
 * Builds a JSON export of one book and posts it to the import view model's messages. First it
 * loads the book's cards, clears each card's study statistics and attaches that card's notes. Next
 * it loads the chapters and sets each one's content to a JSON list of hashes of its active cards.
 * Then it does the same for the exercises. The three lists go into a Document together with the
 * book's name, description, author and cover.
 */
package app.book.ui

import android.os.CancellationSignal
import app.book.ui.BookPartQueries as ChapterDao
import app.book.ui.BookPartQueries as ExerciseDao
import app.book.ui.NoteQueries as NoteWriter
import app.book.ui.CardRelationQueries as RelationCardQueries
import app.coroutines.executeQuery
import app.data.dao.CardLoader
import app.data.dao.NoteQuery
import app.invalidation.Database
import app.invalidation.SqlQuery
import cn.rendanix.app.data.entity.Book
import cn.rendanix.app.data.entity.Document

suspend fun exportBook(book: Book, viewModel: BookImportViewModel) {

    val cards = RelationCardQueries.fetchBookCards(book.id)
    // These resets change only the loaded card objects, so the export carries no study history;
    // nothing here writes them back to the database.
    cards.forEach {
        it.isMemory = false
        it.familiarity = 0
        it.lastTime = 0
        it.nextTime = 0

        it.simple = 0
        it.general = 0
        it.difficult = 0
        it.again = 0

        it.incorrect = 0
        it.correct = 0
        it.accuracy = 0.0

        val noteDao = NoteWriter.rawDao
        // A new one-parameter query is acquired for every card and bound to that card's id, so the
        // notes list each card gets matches only its own rows.
        val noteQuery = SqlQuery.acquire("SELECT * FROM Notes WHERE cid =?", 1)
        noteQuery.bindLong(1, it.id.toLong())
        it.notes = executeQuery(noteDao.database, CancellationSignal(), NoteQuery(noteDao, noteQuery, 2)) as List<cn.rendanix.app.data.entity.Note>
    }

    val chapters = ChapterDao.fetchChapters(book.id) //章节

    chapters.forEach {
        val cardDao = RelationCardQueries.rawDao
        // The query keeps only cards with status 1 whose ids appear in relations under this
        // chapter's id with type CHAPTER, so cards tied to the chapter in other ways are left out.
        val cardQuery = SqlQuery.acquire(
            "SELECT * FROM cards WHERE status = 1 AND id in(SELECT cid FROM relations WHERE mid =? AND type ='CHAPTER')",
            1
        )
        cardQuery.bindLong(1, it.id.toLong())
        val card_set = executeQuery(cardDao.database as Database, CancellationSignal(), CardLoader(cardDao, cardQuery, 10)) as List<cn.rendanix.app.data.entity.Card>
        val id_set = card_set.map { c -> c.hash }
        // Content holds only card hashes, not card objects; a chapter with three matching cards
        // gets a three-element JSON array, and a chapter with none gets an empty one.
        it.content = app.common.helper.GsonHelper().toJson(id_set)
    }

    val exercises = ExerciseDao.fetchExercises(book.id)
    exercises.forEach {
        val exercise = RelationCardQueries.fetchExerciseCards(it.id)

        val id_set = exercise.map { c -> c.hash }
        it.content = app.common.helper.GsonHelper().toJson(id_set)

    }

    val document = Document(
        name = book.name,
        description = book.description,
        0,
        author = book.author,
        cover = book.cover,
        cards = cards,
        exercises = exercises,
        chapters = chapters,
    )

    // The whole Document, with cards, chapters and exercises nested inside it, is serialized in
    // one call.
    viewModel.messages.value = app.common.helper.GsonHelper().toJson(document)

}
