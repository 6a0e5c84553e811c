package app.data.dao;

import app.invalidation.Database;
import app.work.QueryAdapter;

/**
 * Holds the note write helpers bound to one database. deleteByIdStatement removes one note by id.
 */
public class NoteDao {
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
}
