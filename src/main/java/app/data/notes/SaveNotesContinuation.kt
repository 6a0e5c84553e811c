/*
 * Writes all the given notes in a single DAO insert call.
 */
package app.data.notes

import app.card.dao.NoteWriter
import cn.rendanix.app.data.entity.Note

suspend fun saveNotesSuspending(notes: Array<Note>) {
    NoteWriter.noteDao.insertNotes(*notes)
}
