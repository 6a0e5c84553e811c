/*
 * Collects note lists from the flow that s8.t_2.m builds over the Notes table and the query below,
 * and hands each list to the NoteViewModel given as source while suspended in collect.
 */
package app.main

import app.book.SuspendTask
import kotlin.coroutines.Continuation
import app.invalidation.SqlQuery as RoomSQLiteQuery
import app.card.dao.NoteWriter
import app.data.dao.NoteQuery

class QueryNotesTask(private val source: NoteViewModel, completion: Continuation<*>? = null) : SuspendTask() {
    override suspend fun run() = execute()

    suspend fun execute() {
        val dao = NoteWriter.noteDao
        // All notes, newest first, re-emitted whenever the Notes table changes
        val query = RoomSQLiteQuery.acquire("SELECT * FROM Notes ORDER BY id DESC", 0)
        s8.t_2.m(dao.db, arrayOf("Notes"), NoteQuery(dao, query, 0)).collect {
            source.postList(it)
        }
    }
}
