package app.media.work

import androidx.room.CoroutinesRoom
import app.book.SuspendTask
import app.data.dao.MediaArrayCallable
import app.provider.AppProvider
import cn.rendanix.app.data.entity.Media
import kotlin.coroutines.Continuation

/** Stores a media entry (mode 0 of MediaArrayCallable, in a transaction). */
class InsertMediaCoroutine(private val media: Media, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() {
        val dao = AppProvider.getDatabase().mediaDao
        CoroutinesRoom.execute(dao.database, true, MediaArrayCallable(dao, arrayOf(media), 0))
    }
}
