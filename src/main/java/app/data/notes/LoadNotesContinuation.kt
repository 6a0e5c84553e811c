package app.data.notes

import app.book.callBlock
import app.card.dao.NoteWriter
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends until the flow completes. A newer list cancels any unfinished handling of the previous
 * one.
 */
suspend fun NoteListViewModel.loadNotesSuspending() {
    // Notes of this card, emitted again whenever the Notes table changes
    NoteWriter.noteDao.getNotes(card.id).collectLatest { callBlock(NoteListContinuation(this@loadNotesSuspending, null), it) }
}
