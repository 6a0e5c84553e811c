/*
 * Passes a list of relations to the writer's replaceRelations via awaitCall, which supplies the
 * call's second argument; the task's run delegates here.
 */
package app.book

import kotlin.coroutines.Continuation

import app.card.dao.RelationWriter
import cn.rendanix.app.data.entity.Relation

internal suspend fun listInsert(insert: List<Relation>) { awaitCall { RelationWriter.replaceRelations(insert, it) } }

class ListInsert(private val relations: List<Relation>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = listInsert(relations)
}
