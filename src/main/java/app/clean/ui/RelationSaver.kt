/*
 * Inserts one relation through RelationWriter, wrapped in a one-element array inside daoCall;
 * RelationSaver runs that insert as a task.
 */
package app.clean.ui

import app.card.dao.RelationWriter
import app.memory.daoCall
import cn.rendanix.app.data.entity.Relation

internal suspend fun saveRelation(relation: Relation) {
    daoCall { RelationWriter.insertRelations(arrayOf(relation), it) }
}

/** The block CardSelectFragment's save launches for each picked book. */
class RelationSaver(private val relation: Relation, completion: kotlin.coroutines.Continuation<*>?) : app.book.SuspendTask() {
    override suspend fun run() = saveRelation(relation)
}
