/*
 * SuspendTask wrappers for the import screens: loading cards into a FileViewModel, importing a
 * Document into a CardViewModel, or linking imported cards to a SelectionViewModel, each by
 * calling one top-level suspend function in run().
 */
package app.importer

import app.book.SuspendTask
import cn.rendanix.app.data.entity.Card
import cn.rendanix.app.data.entity.Document
import kotlin.coroutines.Continuation

class LoadCardsJob(private val model: FileViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = loadCards(model)
}

class ImportDocumentJob(private val model: CardViewModel, private val document: Document, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = importDocument(model, document)
}

class LinkImportedJob(private val owner: SelectionViewModel, private val cards: List<Card>, completion: Continuation<*>?) : SuspendTask() {
    /**
     * The card list is held by reference until run() passes it on.
     */
    override suspend fun run() = linkImported(owner, cards)
}
