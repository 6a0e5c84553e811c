package app.media.work

import app.book.SuspendTask
import app.book.awaitCall
import app.card.dao.NoteWriter
import cn.rendanix.app.data.entity.Note
import kotlin.coroutines.Continuation

/** Stores a new note on the view model's card; the media library's new note passes no card (cid 0). */
class CreateNoteCoroutine(private val content: String, private val viewModel: CardEditViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() {
        awaitCall { NoteWriter.insertNote(Note(content, viewModel.card?.id ?: 0), it) }
    }
}
