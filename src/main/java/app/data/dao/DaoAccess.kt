package app.data.dao

import cn.rendanix.app.data.entity.Book
import cn.rendanix.app.data.entity.Chapter
import cn.rendanix.app.data.entity.Dictionary
import cn.rendanix.app.data.entity.Exercise
import cn.rendanix.app.data.entity.Node
import cn.rendanix.app.data.entity.Note
import kotlinx.coroutines.flow.Flow

/*
 * The suspend and Flow DAOs that the view models reach through AppDataBase.bookDao(),
 * chapterDao(), exerciseDao() and nodeDao(); the Java DAOs of this package implement them.
 * A row id is the id of the row an insert wrote.
 */

interface BookAccess {
    fun observeBooks(): Flow<List<Book>>
    suspend fun insertBook(book: Book): Long
    suspend fun queryBook(rowId: Long): Book?
}

interface ChapterAccess {
    suspend fun fetchChapters(bookId: Int): List<Chapter>
    fun observeChapters(bookId: Int): Flow<List<Chapter>>
    suspend fun insertChapter(chapter: Chapter): Long
    suspend fun queryChapter(rowId: Long): Chapter?
    suspend fun insertChapters(vararg chapters: Chapter)
}

interface ExerciseAccess {
    suspend fun fetchExercises(bookId: Int): List<Exercise>
    fun observeExercises(bookId: Int): Flow<List<Exercise>>
    suspend fun insertExercise(exercise: Exercise): Long
    suspend fun fetchExercise(rowId: Long): Exercise?
    suspend fun insertExercises(vararg exercises: Exercise): List<Long>
    suspend fun updateExercises(vararg exercises: Exercise): Int
}

interface NodeAccess {
    suspend fun getDirectChildren(pid: Int): List<Node>
    suspend fun getNodesByPathPrefix(prefix: String): List<Node>
}

interface DictionaryAccess {
    fun everyDictionary(): Flow<List<Dictionary>>
    suspend fun insert(vararg dictionaries: Dictionary)
    suspend fun delete(dictionary: Dictionary): Int
}

interface NoteAccess {
    suspend fun deleteNote(id: Int): Int
    fun getNotes(cid: Int): Flow<List<Note>>
    suspend fun insertNotes(vararg notes: Note)
}
