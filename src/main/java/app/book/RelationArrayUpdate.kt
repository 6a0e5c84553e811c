/*
 * Passes an array of relations to the writer's insertRelations via awaitCall, which provides the
 * second argument; the task's run delegates here.
 */
package app.book

import kotlin.coroutines.Continuation

import app.card.dao.RelationWriter
import cn.rendanix.app.data.entity.Relation

internal suspend fun relationArrayUpdate(update: Array<Relation>) { awaitCall { RelationWriter.insertRelations(update, it) } }

class SaveExerciseRelationsJob(private val relations: Array<Relation>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = relationArrayUpdate(relations)
}
