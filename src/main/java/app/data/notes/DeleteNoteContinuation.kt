/*
 * Deletes the given note by its id through the note DAO.
 */
package app.data.notes

import app.card.dao.NoteWriter
import cn.rendanix.app.data.entity.Note

suspend fun deleteNoteSuspending(note: Note) {
    NoteWriter.noteDao.deleteNote(note.id)
}
