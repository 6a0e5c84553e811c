package o1;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * SupportSQLiteProgram under its stand-in name.
 */
public interface SqlBindable extends SupportSQLiteProgram {
}
