package app.data.dao;

import adapter.InsertAdapter;

/**
 * Each adapter and statement is built once from the one database. ExerciseCall reaches them
 * through these fields, so every call on this Dao reuses them.
 */
public final class Dao {
    public final k1.e0_2 database;
    public final InsertAdapter insertAdapter;
    public final ExerciseAdapter deleteAdapter;
    public final ExerciseAdapter updateAdapter;
    public final ExerciseStatement statement;

    public Dao(k1.e0_2 database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 11);
        deleteAdapter = new ExerciseAdapter(database, 0);
        updateAdapter = new ExerciseAdapter(database, 1);
        statement = new ExerciseStatement(database, 0);
        new ExerciseStatement(database, 1);
    }
}
