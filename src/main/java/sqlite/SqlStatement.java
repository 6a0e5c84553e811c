package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * SupportSQLiteStatement under a stand-in name (see o1.g_2).
 */
public class SqlStatement extends app.sqlite.SqlStatement {

    public SqlStatement(SupportSQLiteStatement statement) {
        super(statement);
    }
}
