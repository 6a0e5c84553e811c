package app.card2

import cn.rendanix.app.data.entity.Card
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import trashmodel.ClearTrashCardJob

/** Deletes a card of the trash for good, as the trash menu's clear-all does each card. */
class DeleteCardJob(card: Card, completion: Continuation<*>?) : ClearTrashCardJob(card, completion)

/** Puts a card of the trash back in use (status 1). */
class RestoreCardJob(private val card: Card, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = markCardStatusJob(card)
}
