/*
 * Supplies the SQL for the relations delete statements, chosen by kind.
 */
package app.dao;

import app.invalidation.Database;
import statement.LayerBaseBase;

public final class RelationStatement extends LayerBaseBase {
    // Selects which delete statement is built.
    public final int kind;

    public RelationStatement(Database database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            // Kinds 0, 5 and 6 (the default) each take one mid and differ only in the fixed type:
            // EXERCISE, BOOK and CHAPTER.
            case 0:
                return "DELETE FROM relations where mid = ? AND type= 'EXERCISE'";
            case 1:
                // Kind 1 takes three values in order: cid, mid and type.
                return "DELETE FROM relations WHERE cid =? AND mid=? AND type=?";
            case 2:
                return "DELETE FROM relations WHERE uid =?";
            case 3:
                return "DELETE FROM relations WHERE cid =?";
            case 4:
                return "DELETE FROM relations";
            case 5:
                return "DELETE FROM relations where mid = ? AND type= 'BOOK'";
            // Every kind above 5, such as the 6 used by RelationDao, lands here.
            default:
                return "DELETE FROM relations where mid = ? AND type= 'CHAPTER'";
        }
    }

}
