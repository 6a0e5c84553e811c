package app.data.dao;

import app.work.InsertAdapter;

/**
 * Each adapter and statement is built once from the one database. ExerciseCall reaches them
 * through these fields, so every call on this Dao reuses them.
 */
public final class Dao {
    public final k1.e0_2 database;
    public final InsertAdapter insertAdapter;
    public final ExerciseEntityAdapter deleteAdapter;
    public final ExerciseEntityAdapter updateAdapter;
    public final ExerciseCountStatement statement;

    public Dao(k1.e0_2 database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 11);
        deleteAdapter = new ExerciseEntityAdapter(database, 0);
        updateAdapter = new ExerciseEntityAdapter(database, 1);
        statement = new ExerciseCountStatement(database, 0);
        new ExerciseCountStatement(database, 1);
    }
}
