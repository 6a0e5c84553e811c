package app.book.ui

import androidx.lifecycle.MutableLiveData
import app.data.dao.BottomSheetInsetsListener
import app.data.dao.TaggedWrapper
import app.invalidation.Database
import app.provider.AppProvider
import app.book.awaitCall
import cn.rendanix.app.data.entity.Book
import cn.rendanix.app.data.entity.Card
import cn.rendanix.app.data.entity.Chapter
import cn.rendanix.app.data.entity.Exercise
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The names the book screen's load bodies read the database and the view model's values by.

/** The book queries of the data layer. */
internal object BookQueries {
    val rawDao: app.data.dao.BookDao get() = AppProvider.getDatabase().bookDataDao
    val dao: app.data.dao.BookDao get() = rawDao

    /** Writes the edited book. */
    suspend fun saveBook(book: Book) = withContext(Dispatchers.IO) { AppProvider.getDatabase().bookDao.update(book) }
}

internal val app.data.dao.BookDao.db get() = database as Database

internal val TaggedWrapper.database get() = value as Database
internal val TaggedWrapper.db get() = value as Database

internal val BottomSheetInsetsListener.db get() = primary as Database

/** Sets a value of the view model (the loads collect on the main thread). */
class LiveDataEmitter(private val liveData: MutableLiveData<*>) {
    @Suppress("UNCHECKED_CAST")
    fun emit(value: Any?) {
        (liveData as MutableLiveData<Any?>).value = value
    }
}

/** The book itself (BookDetailsObserver kind 0). */
@Suppress("UNCHECKED_CAST")
internal val BookBrowseViewModel.book get() = pageCount as MutableLiveData<Any?>

/** The cards due now (kind 2, review count). */
internal val BookBrowseViewModel.reviewCount get() = LiveDataEmitter(pageIndexes)

/** The cards in memory (kind 3, total count). */
internal val BookBrowseViewModel.memoryCount get() = LiveDataEmitter(memoryList)

/** The cards due within the minute (kind 4, remaining count). */
internal val BookBrowseViewModel.pageSize get() = LiveDataEmitter(dayCount)

/** The relation queries the export and browse loads read cards by. */
internal object CardRelationQueries {
    val rawDao: TaggedWrapper get() = app.card.dao.RelationCardQueries.relationDao

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchBookCards(bookId: Int): List<Card> =
        awaitCall { app.card.dao.RelationCardQueries.fetchBookCards(bookId, it) } as List<Card>

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchExerciseCards(exerciseId: Int): List<Card> =
        awaitCall { app.card.dao.RelationCardQueries.fetchExerciseCards(exerciseId, it) } as List<Card>
}

/** The note queries of the export. */
internal object NoteQueries {
    val rawDao: app.data.dao.NoteDao get() = app.card.dao.NoteWriter.noteDao
}

/** A book's chapters and exercises for the export. */
internal object BookPartQueries {
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchChapters(bookId: Int): List<Chapter> =
        withContext(Dispatchers.IO) { AppProvider.getDatabase().chapterDao.getByBookId(bookId) as List<Chapter> }

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchExercises(bookId: Int): List<Exercise> =
        withContext(Dispatchers.IO) { AppProvider.getDatabase().exerciseDao.getByBookId(bookId) as List<Exercise> }
}
