/*
 * Watches the medias table through Room and hands each list it emits, highest id first, to
 * MediaListLoadCoroutine for the view model.
 */
package app.media.work

import androidx.room.CoroutinesRoom
import app.book.SuspendTask
import app.card.dao.TagDaoHolder
import app.data.dao.DaoCall
import app.invalidation.SqlQuery
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/** The media list's loader: the medias table as it changes, each list published by MediaListLoadCoroutine. */
class LoadMediasJob(private val viewModel: MediaListViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() {
        val dao = TagDaoHolder.tagDao
        val query = SqlQuery.acquire("SELECT * FROM medias ORDER BY id DESC", 0)
        // createFlow runs the query again after each change to medias. collectLatest cancels a
        // handler still running when a newer list arrives, so only the latest list is fully
        // published.
        CoroutinesRoom.createFlow(dao.database, false, arrayOf("medias"), DaoCall(dao, 5, query)).collectLatest {
            MediaListLoadCoroutine(viewModel, null).invoke(it, null)
        }
    }
}
