/*
 * Lets suspend code call RelationWriter.replaceRelations, which takes the continuation as its last
 * argument.
 */
package app.card.editor

import app.card.dao.RelationWriter
import app.memory.daoCall
import cn.rendanix.app.data.entity.Relation

/** RelationWriter.replaceRelations from a suspend function. */
internal suspend fun replaceRelations(relations: List<Relation>) {
    daoCall { RelationWriter.replaceRelations(relations, it) }
}
