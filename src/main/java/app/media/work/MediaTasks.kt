package app.media.work

import androidx.room.CoroutinesRoom
import app.book.SuspendTask
import app.card.dao.TagDaoHolder
import app.data.dao.MediaArrayCallable
import cn.rendanix.app.data.entity.Media
import kotlin.coroutines.Continuation

/** Writes the rows through the media DAO (mode 0 insert or replace, 1 delete), in a transaction. */
private suspend fun writeMedias(medias: Array<Media>, mode: Int) {
    val dao = TagDaoHolder.tagDao
    CoroutinesRoom.execute(dao.database, true, MediaArrayCallable(dao, medias, mode))
}

/** The media list's delete action on one row. */
class InsertMediaCoroutine(private val media: Media, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = writeMedias(arrayOf(media), 1)
}

/** The media editor's save: the edited rows go back in place. */
class InsertMediasCoroutine(private val medias: Array<Media>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = writeMedias(medias, 0)
}
