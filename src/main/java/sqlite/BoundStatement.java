package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * SupportSQLiteStatement under a stand-in name (see o1.g_2).
 */
public class BoundStatement extends SqlStatement {

    public BoundStatement(SupportSQLiteStatement statement) {
        super(statement);
    }
}
