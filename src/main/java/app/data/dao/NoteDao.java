package app.data.dao;

import androidx.room.CoroutinesRoom;

import app.invalidation.Database;
import app.invalidation.SqlQuery;
import cn.rendanix.app.data.entity.Note;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.work.QueryAdapter;

/**
 * Holds the note write helpers bound to one database. deleteByIdStatement removes one note by id.
 */
public class NoteDao implements NoteAccess {
    public final Database database;
    public final QueryAdapter insertAdapter;
    public final NoteDeleteUpdateAdapter updateAdapter;
    public final NoteDeleteStatement deleteByIdStatement;
    // The names the call classes (DaoCall, CountCall, BookCall, RelationCall) read the database and adapters by.
    public final app.invalidation.e0_2 __db;
    public final NoteDeleteUpdateAdapter __noteAdapter;
    public final QueryAdapter __insertAdapterOfNote;
    public final NoteDeleteStatement __noteStatement;

    public NoteDao(Database database) {
        this.database = database;
        this.insertAdapter = new QueryAdapter(this, database, 15);
        new NoteDeleteUpdateAdapter(database, 0);
        this.updateAdapter = new NoteDeleteUpdateAdapter(database, 1);
        this.deleteByIdStatement = new NoteDeleteStatement(database, 0);
        new NoteDeleteStatement(database, 1);
        this.__db = (app.invalidation.e0_2) database;
        this.__noteAdapter = this.updateAdapter;
        this.__insertAdapterOfNote = this.insertAdapter;
        this.__noteStatement = this.deleteByIdStatement;
    }

    /** Deletes the note with this id; returns the number of rows deleted. */
    @Override
    public final Object deleteNote(int id, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new CountCall(id, 2, this), continuation);
    }

    /** The notes of the card, newest first, again after every change of the Notes table. */
    @Override
    public final Flow getNotes(int cid) {
        SqlQuery query = SqlQuery.acquire("SELECT * FROM Notes WHERE cid =? ORDER BY id DESC", 1);
        query.bindLong(1, cid);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"Notes"}, new NoteQuery(this, query, 0));
    }

    /** Writes the notes in one transaction; a note with the id of a stored one replaces it. */
    @Override
    public final Object insertNotes(Note[] notes, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, () -> {
            this.database.beginTransaction();
            try {
                this.insertAdapter.insertAll(notes);
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
            return Unit.INSTANCE;
        }, continuation);
    }
}
