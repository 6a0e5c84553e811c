/*
 * Wraps the database's chapter DAO for one book's chapters, with suspend reads and inserts plus a
 * Flow that re-emits on change.
 */
package app.card.dao

import app.provider.AppProvider
import cn.rendanix.app.data.entity.Chapter
import kotlinx.coroutines.flow.Flow

/**
 * 章节 DAO，封装章节表的数据库操作（查询、插入、响应式观察、批量写入）。
 */
object ChapterDao {

    /**
     * This is read once, on first use of ChapterDao, so AppProvider's database must be ready by
     * then.
     */
    private val dao = AppProvider.getDatabase().chapterDao()

    /**
     * 根据书籍 ID 查询该书的所有章节列表。
     */
    suspend fun fetchChapters(bookId: Int): List<Chapter> = dao.fetchChapters(bookId)

    /**
     * 观察指定书籍的章节列表变化，返回 Flow 响应式数据流。
     */
    fun observeChapters(bookId: Int): Flow<List<Chapter>> = dao.observeChapters(bookId)

    /**
     * 插入单个章节，并返回插入后的完整记录。
     * @param chapter 要插入的章节实体
     * @return 插入成功后的章节实体，若未查到则返回 null
     */
    suspend fun insertChapter(chapter: Chapter): Chapter? {
        val rowId = dao.insertChapter(chapter)
        // Reads the row back by the returned rowId to give the stored record, or null.
        return dao.queryChapter(rowId)
    }

    /**
     * 批量插入章节。
     */
    suspend fun insertChapters(vararg chapters: Chapter) = dao.insertChapters(*chapters)
}
