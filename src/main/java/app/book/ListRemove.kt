/*
 * Hands a list of relations to replaceRelations through awaitCall, which provides the second
 * argument; the task's run delegates here.
 */
package app.book

import kotlin.coroutines.Continuation

import app.card.dao.RelationWriter
import cn.rendanix.app.data.entity.Relation

internal suspend fun listRemove(remove: List<Relation>) { awaitCall { RelationWriter.replaceRelations(remove, it) } }

class ListRemove(private val relations: List<Relation>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = listRemove(relations)
}
