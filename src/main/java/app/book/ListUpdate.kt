package app.book

import app.card.dao.RelationWriter
import cn.rendanix.app.data.entity.Relation

/**
 * Forwards to replaceRelations, the same call that listInsert and listRemove make.
 */
internal suspend fun listUpdate(update: List<Relation>): Unit = RelationWriter.replaceRelations(update)
