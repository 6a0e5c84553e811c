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

    public NoteDao(Database database) {
        this.database = database;
        this.insertAdapter = new QueryAdapter(this, database, 15);
        new NoteDeleteUpdateAdapter(database, 0);
        this.updateAdapter = new NoteDeleteUpdateAdapter(database, 1);
        this.deleteByIdStatement = new NoteDeleteStatement(database, 0);
        new NoteDeleteStatement(database, 1);
    }
}
