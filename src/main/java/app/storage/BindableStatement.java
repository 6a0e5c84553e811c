package app.storage;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * SupportSQLiteStatement under a stand-in name (see o1.g_2).
 */
public class BindableStatement extends sqlite.BoundStatement {

    public BindableStatement(SupportSQLiteStatement statement) {
        super(statement);
    }
}
