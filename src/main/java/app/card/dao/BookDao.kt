package app.card.dao

import app.provider.AppProvider
import cn.rendanix.app.data.entity.Book
import kotlinx.coroutines.flow.Flow

/**
 * 书籍 DAO，封装书籍表的数据库操作（插入、响应式观察）。
 */
object BookDao {

    /**
     * Resolved once, on first access to BookDao, so the database must be ready by then.
     */
    private val dao = AppProvider.getDatabase().bookDao()

    /**
     * 观察所有书籍列表的变化，返回 Flow 响应式数据流。
     */
    fun observeBooks(): Flow<List<Book>> = dao.observeBooks()

    /**
     * 插入或替换书籍，并返回插入后的完整记录。
     * @param book 要插入的书籍实体
     * @return 插入成功后的书籍实体，若未查到则返回 null
     */
    suspend fun insertBook(book: Book): Book? {
        val rowId = dao.insertBook(book)
        // Re-reads by row ID so the caller gets the stored row, not the passed-in object.
        return dao.queryBook(rowId)
    }

    /** The suspend DAO itself, for the one-row reads (queryBook). */
    val book get() = dao
}
