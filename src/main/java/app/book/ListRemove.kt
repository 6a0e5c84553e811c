package app.book

import app.card.dao.RelationWriter
import cn.rendanix.app.data.entity.Relation

/**
 * Uses the same replaceRelations call as listInsert and listUpdate.
 */
internal suspend fun listRemove(remove: List<Relation>): Unit = RelationWriter.replaceRelations(remove)
