/*
 * Sends a list of relations to the writer's replaceRelations via awaitCall, which fills the second
 * argument; the task's run delegates here.
 */
package app.book

import kotlin.coroutines.Continuation

import app.card.dao.RelationWriter
import cn.rendanix.app.data.entity.Relation

internal suspend fun listUpdate(update: List<Relation>) { awaitCall { RelationWriter.replaceRelations(update, it) } }

class ListUpdate(private val relations: List<Relation>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = listUpdate(relations)
}
