package menu

import app.book.SuspendTask
import app.card.dao.RelationCardQueries
import app.ui.menu.ChapterDetailsViewModel
import app.ui.menu.ChapterImportViewModel
import kotlin.coroutines.Continuation

/** Posts the cards of the chapter's book, which the user picks from, on the import screen's list. */
class LoadBookChaptersCoroutine(private val bookId: Int, private val viewModel: ChapterImportViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = RelationCardQueries.observeBookCards(bookId).collect { viewModel.cards.postValue(it) }
}

/** Posts the cards of a chapter, again after every change of cards or relations. */
class LoadChapterCardsCoroutine(private val chapterId: Int, private val viewModel: ChapterDetailsViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = RelationCardQueries.observeChapterCards(chapterId).collect { viewModel.cardList.postValue(it) }
}
