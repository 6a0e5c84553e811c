package app.book

import kotlin.coroutines.Continuation

import app.card.dao.ChapterDao
import app.card.dao.ExerciseDao
import app.card.dao.RelationWriter
import cn.rendanix.app.data.entity.Relation

private suspend fun loadRelationContent(relations: List<Relation>) {

    // Every relation is deleted as given; BOOK relations also fan out to their book's chapters and
    // exercises.
    relations.forEach {
        awaitCall { c -> RelationWriter.insertRelation(it, c) }
        if (it.type == "BOOK") {
            // The CHAPTER and EXERCISE rows reuse the book relation's cid, with the chapter or
            // exercise id as mid.
            val chapters = ChapterDao.fetchChapters(it.mid)
            chapters.forEach { chapter ->
                awaitCall { c -> RelationWriter.insertRelation(
                    Relation(
                        cid = it.cid,
                        type = "CHAPTER",
                        mid = chapter.id
                    ), c
                ) }
            }
            val exercises = ExerciseDao.fetchExercises(it.mid)
            exercises.forEach { exercise ->
                awaitCall { c -> RelationWriter.insertRelation(
                    Relation(
                        cid = it.cid,
                        type = "EXERCISE",
                        mid = exercise.id
                    ), c
                ) }
            }
        }
    }

}

class RelationContentLoader(private val relations: List<Relation>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = loadRelationContent(relations)
}
