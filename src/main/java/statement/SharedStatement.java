/*
 * Subclasses supply only the SQL, through createQuery, which d() returns to the parent; acquire
 * casts c()'s statement to CompiledStatement, and release hands it back through f.
 */
package statement;

import androidx.room.RoomDatabase;

import sqlite.CompiledStatement;

/**
 * SharedSQLiteStatement under its readable stand-in name: subclasses give createQuery().
 */
public abstract class SharedStatement extends i.d_2 {

    public SharedStatement(RoomDatabase database) {
        super(database);
    }

    public abstract String createQuery();

    @Override
    public final String d() {
        return createQuery();
    }

    public CompiledStatement acquire() {
        return (CompiledStatement) c();
    }

    public final void release(CompiledStatement statement) {
        f(statement);
    }
}
