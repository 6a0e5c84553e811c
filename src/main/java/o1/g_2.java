/*
 * Wraps a SupportSQLiteStatement and forwards every call to it, offering the interface methods
 * plus final aliases for binding and executing. Parameter indexes follow SQLite's binding rule and
 * start at 1.
 */
package o1;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;

/**
 * SupportSQLiteStatement under its shrunk name: v = bindLong, K = bindNull, L(value, index) =
 * bindString, N = bindDouble, A = executeUpdateDelete. The readable stand-ins (sqlite.*,
 * app.sqlite.SqlStatement, app.storage.BindableStatement) extend it with the real names.
 */
public class g_2 implements SupportSQLiteStatement {
    public final SupportSQLiteStatement statement;

    public g_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public final void v(int index, long value) {
        statement.bindLong(index, value);
    }

    public final void K(int index) {
        statement.bindNull(index);
    }

    /**
     * The value comes before the index, the reverse of bindString(int, String): L("a", 2) binds
     * "a" to parameter 2.
     */
    public final void L(String value, int index) {
        statement.bindString(index, value);
    }

    public final void N(int index, double value) {
        statement.bindDouble(index, value);
    }

    /**
     * Returns the number of rows the UPDATE or DELETE changed.
     */
    public final int A() {
        return statement.executeUpdateDelete();
    }

    /**
     * Same effect as v and bindLong, for callers that use this name.
     */
    public final void bindNumber(int index, long value) {
        statement.bindLong(index, value);
    }

    /**
     * Same swapped argument order as L; both end in statement.bindString(index, value).
     */
    public final void bindText(String value, int index) {
        statement.bindString(index, value);
    }

    public final int executeUpdate() {
        return statement.executeUpdateDelete();
    }

    /**
     * An overload told apart from the interface's bindString only by argument order, so a call's
     * argument types pick which one runs.
     */
    public final void bindString(String value, int index) {
        statement.bindString(index, value);
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        // Returns the new row's ID, or -1 when the insert fails.
        return statement.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return statement.simpleQueryForString();
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    /**
     * Unbinds all parameters so the statement can be bound and run again.
     */
    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() throws IOException {
        // Closes the wrapped statement, after which neither it nor this wrapper can run.
        statement.close();
    }
}
