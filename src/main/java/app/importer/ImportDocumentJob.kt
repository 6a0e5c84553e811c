/*
 * Creates a new book from a Document, stores its cards, and then links everything to that book.
 * After the bulk card write, each document card is found again by its hash, so notes and relations
 * use the ids of the stored rows. Chapters and exercises hold their card list as a JSON array of
 * hashes; each one is inserted under the new book and linked to every card found. The order
 * matters: cards must be stored before any hash lookup, and the book, chapter or exercise id must
 * exist before a relation refers to it. Hashes with no stored card are skipped.
 */
package app.importer

import cn.rendanix.app.data.entity.Card
import app.book.awaitCall
import app.card.dao.BookDao
import app.card.dao.CardQueries
import app.card.dao.ChapterDao
import app.card.dao.ExerciseDao
import app.card.dao.NoteWriter
import app.card.dao.RelationWriter
import cn.rendanix.app.data.entity.Book
import cn.rendanix.app.data.entity.Document
import cn.rendanix.app.data.entity.Relation
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 导入卡集
 */
suspend fun importDocument(model: CardViewModel, document: Document) {
    model.liveData.i("开始导入")

    model.liveData.i("新建卡集")
    val newBook = Book(document.name)
    newBook.description = document.description
    newBook.author = document.author
    newBook.cover = document.cover
    // The result is force-unwrapped, so a null return throws and stops the import before any card
    // is written.
    val book = BookDao.insertBook(newBook)!!

    model.liveData.i("卡片导入中")
    awaitCall { CardQueries.updateCardList(document.cards, it) }

    model.liveData.i("导入笔记")
    for (card in document.cards) {
        // Notes take the stored card's id, not the document card's id. For example, if the
        // document says id 3 but the stored row found by hash has id 17, each note gets cid 17.
        val newCard = awaitCall { CardQueries.fetchCardByHash(card.hash, it) } as Card?
        // 写入笔记
        if (newCard !== null) {
            for (note in card.notes) {
                note.cid = newCard.id
                awaitCall { NoteWriter.insertNote(note, it) }
            }
        }
    }

    // 关联 CARD 到 BOOK
    model.liveData.i("导入卡集")
    for (card in document.cards) {
        val newCard = awaitCall { CardQueries.fetchCardByHash(card.hash, it) } as Card?
        // 关联到卡集
        if (newCard !== null) {
            awaitCall { RelationWriter.insertRelations(arrayOf(Relation(newCard.id, "BOOK", book.id)), it) }
        }
    }

    model.liveData.i("导入目录")
    for (chapter in document.chapters) {
        val type = object : TypeToken<List<String>>() {}.type
        // content must be a JSON array of strings, such as ["a1","b2"], which gives count 2.
        // Malformed JSON makes Gson throw and ends the rest of the import.
        val hashArr: List<String> = Gson().fromJson(chapter.content, type)
        chapter.bookId = book.id
        // The count includes hashes that match no stored card, so it can be larger than the number
        // of CHAPTER relations written.
        chapter.count = hashArr.size
        // The inserted row's id overwrites chapter.id because the relations below must refer to
        // the stored chapter.
        chapter.id = ChapterDao.insertChapter(chapter)!!.id
        for (hash in hashArr) {
            val newCard = awaitCall { CardQueries.fetchCardByHash(hash, it) } as Card?
            //关联到目录
            if (newCard !== null) {
                awaitCall { RelationWriter.insertRelations(arrayOf(Relation(newCard.id, "CHAPTER", chapter.id)), it) }
            }
        }
    }

    model.liveData.i("导入练习")
    for (exercise in document.exercises) {
        val type = object : TypeToken<List<String>>() {}.type
        val hashArr: List<String> = Gson().fromJson(exercise.content, type)
        exercise.bookId = book.id
        exercise.count = hashArr.size
        // The exercise gets its stored id the same way, so the EXERCISE relations refer to the
        // inserted row.
        exercise.id = ExerciseDao.insertExercise(exercise)!!.id
        for (hash in hashArr) {
            val newCard = awaitCall { CardQueries.fetchCardByHash(hash, it) } as Card?
            //关联到练习
            if (newCard !== null) {
                awaitCall { RelationWriter.insertRelations(arrayOf(Relation(newCard.id, "EXERCISE", exercise.id)), it) }
            }
        }
    }

    model.liveData.i("导入完成")
}
