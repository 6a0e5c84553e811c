/*
 * Runs one prepared statement with a single int value. The statement comes from a shared holder on
 * one of three DAO types, chosen by id, and is handed back when the run ends. Each branch calls
 * c() on the database and runs A() on the statement. It calls p() only if A() returned, and in
 * finally it always calls k() and then shared.f(statement).
 */
package app.data.dao;

import java.util.concurrent.Callable;

public final class CountCall implements Callable {
    public final int id;
    /**
     * Its runtime type must match id: BookDao for 0, DaoHolder for 1, NoteDao for anything else.
     * Otherwise the cast in execute throws ClassCastException before the database is touched.
     */
    public final Object that;
    public final int value;

    /**
     * Parameters arrive as value, id, that, which is not the order the fields are declared in.
     */
    public CountCall(int value, int id, Object that) {
        this.id = id;
        this.that = that;
        this.value = value;
    }

    /** Binds the value to a shared statement and runs it inside a transaction. */
    public final Integer execute() {
        switch (id) {
            case 0:
                {
                    BookDao dao = (BookDao) that;
                    i.d_2 shared = (i.d_2) dao.__bookStatement;
                    o1.g_2 statement = shared.c();
                    // The value is passed at position 1 before c() is called on the database. The
                    // statement itself is fetched freshly from shared.c() on each call.
                    statement.v(1, value);
                    k1.e0_2 database = (k1.e0_2) dao.__db;
                    database.c();
                    Integer count;
                    try {
                        count = statement.A();
                        database.p();
                    } finally {
                        database.k();
                        // The statement goes back to shared.f after k() on both the success and
                        // the failure path.
                        shared.f(statement);
                    }
                    return count;
                }
            case 1:
                {
                    DaoHolder dao = (DaoHolder) that;
                    i.d_2 shared = (i.d_2) dao.__itemStatement;
                    o1.g_2 statement = shared.c();
                    statement.v(1, value);
                    k1.e0_2 database = (k1.e0_2) dao.__db;
                    database.c();
                    Integer count;
                    try {
                        count = statement.A();
                        database.p();
                    } finally {
                        database.k();
                        shared.f(statement);
                    }
                    return count;
                }
            default:
                {
                    NoteDao dao = (NoteDao) that;
                    i.d_2 shared = dao.__noteStatement;
                    o1.g_2 statement = shared.c();
                    statement.v(1, value);
                    k1.e0_2 database = dao.__db;
                    database.c();
                    Integer count;
                    try {
                        count = statement.A();
                        database.p();
                    } finally {
                        database.k();
                        shared.f(statement);
                    }
                    return count;
                }
        }
    }

    @Override
    public final Object call() {
        // Only widens execute's Integer to the Object that Callable.call declares.
        return execute();
    }
}
