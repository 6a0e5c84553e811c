package app.book

import app.coroutines.createQueryFlow
import app.provider.AppProvider
import cn.rendanix.app.data.entity.Book
import cn.rendanix.app.data.entity.Chapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.Callable

// The view models as the book screens' load bodies name them, and the collectors they post through.

/** The chapter picker's view model (CardPickerFragment2). */
internal typealias ChapterSettingViewModel = RelationViewModel

/** The book content list's view model (BrowseFragment2). */
internal typealias ProfileViewModel = ItemsViewModel

/** The book notes list's view model (NoteListFragment2). */
internal typealias NoteListViewModel = CardListViewModel2

/** The chapter card list's view model (CardListFragment). */
internal typealias CardViewModel = ChapterCardsViewModel

internal val CardListViewModel2.notes get() = liveData

internal val ChapterCardsViewModel.allCards get() = status

/** Posts the chapters the card can join. */
internal fun RelationViewModel.updateSetting(chapter: Any?) = liveData.postValue(chapter)

/** Posts each card list of the book on items. */
internal fun ItemsViewModel.createLiveDataCollectorRef(kind: Int) = FlowCollector<Any?> { items.postValue(it) }

/** Posts each exercise list of the book on data. */
internal fun CycleViewModel.createLiveDataCollectorRef(kind: Int) = FlowCollector<Any?> { data.postValue(it) }

/** Queries on the Room DAOs that the book and chapter screens observe. */
internal object ChapterQueries {
    /** The chapters of a book, again after every change of the chapters table. */
    fun observeChapters(bookId: Int): Flow<List<Chapter>> {
        val db = AppProvider.getDatabase()
        @Suppress("UNCHECKED_CAST")
        return createQueryFlow(db, arrayOf("chapters"), Callable { db.chapterDao.getByBookId(bookId) as List<Chapter> })
    }

    /** All books, again after every change of the books table. */
    fun observeBooks(): Flow<List<Book>> {
        val db = AppProvider.getDatabase()
        @Suppress("UNCHECKED_CAST")
        return createQueryFlow(db, arrayOf("books"), Callable { db.bookDao.all as List<Book> })
    }
}
