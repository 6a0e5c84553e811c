/*
 * SuspendTask subclasses that each hold the arguments of one note operation and carry it out in
 * run(): adding a note through CardEditViewModel, deleting a note, loading the note list, or
 * saving an array of notes.
 */
package app.data.notes

import app.book.SuspendTask
import cn.rendanix.app.data.entity.Note
import kotlin.coroutines.Continuation

class AddNoteContinuation(private val content: String, private val viewModel: CardEditViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = viewModel.addNoteSuspending(content)
}

class DeleteNoteContinuation(private val note: Note, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = deleteNoteSuspending(note)
}

class LoadNotesContinuation(private val viewModel: NoteListViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = viewModel.loadNotesSuspending()
}

/**
 * The whole array goes to one save call.
 */
class NoteEditContinuation(private val notes: Array<Note>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = saveNotesSuspending(notes)
}
