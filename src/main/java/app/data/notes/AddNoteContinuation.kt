/*
 * Builds a note from content and the view model's card id and passes it to NoteWriter.insertNote
 * inside awaitCall.
 */
package app.data.notes

import app.book.awaitCall
import app.card.dao.NoteWriter
import cn.rendanix.app.data.entity.Note

suspend fun CardEditViewModel.addNoteSuspending(content: String) {
    awaitCall { NoteWriter.insertNote(Note(content, card.id), it) }
}
