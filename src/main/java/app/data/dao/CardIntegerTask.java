/*
 * Runs a two-parameter update statement for one of two DAOs inside a database transaction and
 * returns the number of rows changed. The statement is taken from the DAO's pooled statement
 * holder, bound with firstValue and secondValue at positions 1 and 2, and handed back to the
 * holder afterwards.
 */
package app.data.dao;

import app.invalidation.Database;
import app.sqlite.SqlStatement;
import app.statement.LayerBaseBase;

import java.util.concurrent.Callable;

public final class CardIntegerTask implements Callable {

    // Selects which DAO the owner is.
    public final int variant;
    public final Object owner;
    public final int firstValue;
    public final int secondValue;

    /**
     * The variant is the last argument although it is the first field; the two ints are bound in
     * the order given.
     */
    public CardIntegerTask(Object obj, int i, int i2, int i3) {
        this.variant = i3;
        this.owner = obj;
        this.firstValue = i;
        this.secondValue = i2;
    }

    /**
     * Variant 0 casts the owner to ChapterDao and any other value to Dao; both paths otherwise do
     * the same work.
     */
    public final Integer execute() {
        switch (this.variant) {
            case 0: {
                ChapterDao chapterDao = (ChapterDao) this.owner;
                SqlStatement statement = ((LayerBaseBase) chapterDao.statement).acquire();
                statement.bindNumber(1, this.firstValue);
                statement.bindNumber(2, this.secondValue);
                Database database = (Database) chapterDao.database;
                database.beginTransaction();
                try {
                    Integer valueOf = Integer.valueOf(statement.executeUpdate());
                    ((Database) ((ChapterDao) this.owner).database).setTransactionSuccessful();
                    return valueOf;
                } finally {
                    // endTransaction runs before the statement is released, and both run even when
                    // the update throws.
                    database.endTransaction();
                    ((LayerBaseBase) chapterDao.statement).release(statement);
                }
            }
            default: {
                Dao dao = (Dao) this.owner;
                LayerBaseBase acquiring = dao.statement;
                LayerBaseBase releasing = dao.statement;
                SqlStatement statement2 = acquiring.acquire();
                statement2.bindNumber(1, this.firstValue);
                statement2.bindNumber(2, this.secondValue);
                Database database2 = (Database) dao.database;
                database2.beginTransaction();
                try {
                    Integer valueOf2 = Integer.valueOf(statement2.executeUpdate());
                    ((Dao) this.owner).database.setTransactionSuccessful();
                    return valueOf2;
                } finally {
                    database2.endTransaction();
                    releasing.release(statement2);
                }
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.variant) {
            case 0:
                return execute();
            default:
                return execute();
        }
    }
}
