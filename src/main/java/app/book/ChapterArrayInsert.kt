/*
 * Spreads the chapter array into the DAO's vararg insert in a single call.
 */
package app.book

import app.card.dao.ChapterDao
import cn.rendanix.app.data.entity.Chapter

internal suspend fun chapterArrayInsert(chapters: Array<Chapter>): Unit = ChapterDao.insertChapters(*chapters)
