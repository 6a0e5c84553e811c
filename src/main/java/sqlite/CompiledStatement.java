package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * SupportSQLiteStatement under a stand-in name (see o1.g_2).
 */
public class CompiledStatement extends o1.g_2 {

    public CompiledStatement(SupportSQLiteStatement statement) {
        super(statement);
    }
}
