/*
 * Inserts an array of relations through the writer via awaitCall, which supplies the call's second
 * argument; the task's run delegates here.
 */
package app.book

import kotlin.coroutines.Continuation

import app.card.dao.RelationWriter
import cn.rendanix.app.data.entity.Relation

internal suspend fun relationArrayInsert(insert: Array<Relation>) { awaitCall { RelationWriter.insertRelations(insert, it) } }

class SaveChapterRelationsJob(private val relations: Array<Relation>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = relationArrayInsert(relations)
}
