package app.data.notes

import app.card.dao.NoteWriter
import cn.rendanix.app.data.entity.Note

/**
 * The new note is tied to this view model's card through its id.
 */
suspend fun CardEditViewModel.addNoteSuspending(content: String) {
    NoteWriter.insertNote(Note(content, card.id))
}
