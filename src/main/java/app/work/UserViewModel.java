package app.work;

import app.invalidation.Database;
import app.sql.SharedSQLiteStatement;

/**
 * The two shared statements of the progress DAO in SheetReader: kind 0 deletes the progress of
 * one work item, kind 1 all of it.
 */
public final class UserViewModel extends SharedSQLiteStatement {
    public final int kind;

    public UserViewModel(Database database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        return kind == 0 ? "DELETE from WorkProgress where work_spec_id=?" : "DELETE FROM WorkProgress";
    }
}
