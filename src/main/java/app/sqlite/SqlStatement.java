package app.sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * SupportSQLiteStatement under a stand-in name (see o1.g_2).
 */
public class SqlStatement extends sqlite.CompiledStatement {

    public SqlStatement(SupportSQLiteStatement statement) {
        super(statement);
    }
}
