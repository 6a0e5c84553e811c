/*
 * Runs a batch write over a list of cards in one transaction, using the database and adapter held
 * by a DaoHolder. Variant 0 marks each id in the list as a memory with one UPDATE sized to the
 * list; any other variant hands the whole list to the holder's EntityAdapter. Both return the
 * result of the write.
 */
package app.data.dao;

import app.invalidation.Database;
import app.invalidation.EntityAdapter;
import app.sqlite.SqlStatement;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class CardUpdateTask implements Callable {
    // Selects which update this task runs.
    public final int variant;
    public final List compareAndSet;
    public final DaoHolder values;

    public CardUpdateTask(DaoHolder daoHolder, List list, int i) {
        this.variant = i;
        this.values = daoHolder;
        this.compareAndSet = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.variant) {
            case 0:
                // One placeholder per id, comma-separated; for three ids the SQL ends in in(?,?,?)
                // followed by a space.
                StringBuilder builder = new StringBuilder("UPDATE cards SET is_memory = 1 WHERE id in(");
                int size = this.compareAndSet.size();
                for (int i = 0; i < size; i++) {
                    builder.append("?");
                    if (i < size - 1) {
                        builder.append(",");
                    }
                }
                builder.append(") ");
                String sql = builder.toString();
                Database db = (Database) this.values.database;
                // Both checks run before the statement is compiled, and the statement is compiled
                // fresh from the writable database because its placeholder count varies with the
                // list.
                db.assertNotMainThread();
                db.assertNotSuspendingTransaction();
                SqlStatement statement = new SqlStatement(db.getOpenHelper().getWritableDatabase().compileStatement(sql));
                Iterator it = this.compareAndSet.iterator();
                int index = 1;
                while (it.hasNext()) {
                    // Ids bind from position 1 in list order; each element must be a non-null
                    // Integer because it is unboxed.
                    statement.bindNumber(index, ((Integer) it.next()).intValue());
                    index++;
                }
                Database database = (Database) this.values.database;
                database.beginTransaction();
                try {
                    Integer result = Integer.valueOf(statement.executeUpdate());
                    ((Database) this.values.database).setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            default:
                Database database2 = (Database) this.values.database;
                database2.beginTransaction();
                try {
                    // handleAll runs inside the transaction so the whole list commits together.
                    Object result2 = ((EntityAdapter) this.values.adapter).handleAll(this.compareAndSet);
                    ((Database) this.values.database).setTransactionSuccessful();
                    return result2;
                } finally {
                    database2.endTransaction();
                }
        }
    }
}
