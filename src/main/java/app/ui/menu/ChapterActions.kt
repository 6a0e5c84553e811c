package app.ui.menu

import app.book.SuspendTask
import app.book.awaitCall
import app.card.dao.ChapterDao
import app.card.dao.RelationWriter
import app.data.dao.ChapterCountStatement
import app.data.dao.RelationDeleteStatement
import app.exercise.ListSaveRoutine
import app.provider.AppProvider
import cn.rendanix.app.data.entity.Chapter
import cn.rendanix.app.data.entity.Relation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Runs one of the given statements with its values bound as parameters. */
private suspend fun execute(sql: String, vararg args: Any) = withContext(Dispatchers.IO) {
    AppProvider.getDatabase().openHelper.writableDatabase.execSQL(sql, args)
}

/** Stores the chapter's card count (count, then chapter id). */
class ChapterCountAction(private val count: Int, private val chapterId: Int, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() =
        execute(ChapterCountStatement(AppProvider.getDatabase(), 0).createQuery(), count, chapterId)
}

/** Takes the selected cards out of the chapter (insertRelationList deletes). */
class SaveChapterRelationsAction(private val relations: ArrayList<Relation>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() {
        awaitCall { RelationWriter.insertRelationList(relations, it) }
    }
}

/** Puts the cards with these ids in memory, as the exercise details' 记忆 does. */
class RemoveChapterCardsAction(private val cardIds: ArrayList<Int>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = ListSaveRoutine(cardIds)()
}

/** Saves the edited chapters. */
class SaveChapterAction(private val chapters: Array<Chapter>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() {
        ChapterDao.insertChapters(*chapters)
    }
}

/** Drops the chapter's current relations, then stores the selected ones. */
class ReplaceRelationsAction(
    private val existing: ArrayList<Relation>,
    private val selected: ArrayList<Relation>,
    completion: Continuation<*>?
) : SuspendTask() {
    override suspend fun run() {
        val byUid = RelationDeleteStatement(AppProvider.getDatabase(), 2).createQuery()
        existing.forEach { execute(byUid, it.uid) }
        awaitCall { RelationWriter.replaceRelations(selected, it) }
    }
}
