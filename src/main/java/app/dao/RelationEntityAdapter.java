/*
 * Builds and binds the SQL to delete or update one row of the relations table, matching rows by
 * the uid string.
 */
package app.dao;

import cn.rendanix.app.data.entity.Relation;

import app.invalidation.CheckAdapter;
import app.invalidation.Database;
import sqlite.BoundStatement;

public final class RelationEntityAdapter extends CheckAdapter {
    // 0 deletes a relation, any other value updates it.
    public final int kind;

    public RelationEntityAdapter(Database database, int kind) {
        super(database, 0);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `relations` WHERE `uid` = ?";
            default:
                return "UPDATE OR ABORT `relations` SET `cid` = ?,`type` = ?,`mid` = ?,`uid` = ?,`name` = ?,`slug` = ?,`count` = ?,`order` = ? WHERE `uid` = ?";
        }
    }

    @Override
    public void bindStatement(BoundStatement bind, Object relation) {
        switch (kind) {
            case 0:
                bind(bind, (Relation) relation);
                break;
            default:
                bind(bind, (Relation) relation);
                break;
        }
    }

    public final void bind(BoundStatement bind, Relation relation) {
        switch (kind) {
            case 0:
                // Delete binds only uid. A null uid is bound as NULL, and since = NULL is never
                // true in SQL, it removes no row.
                if (relation.getUid() == null) {
                    bind.bindNull(1);
                } else {
                    bind.bindString(relation.getUid(), 1);
                }
                break;
            default:
                // The nine update values follow the SET column order, with the key repeated at the
                // end.
                bind.bindLong(1, relation.getCid());
                // type, uid, name and slug are strings that may be null and get bindNull; cid,
                // mid, count and order are bound as longs.
                if (relation.getType() == null) {
                    bind.bindNull(2);
                } else {
                    bind.bindString(relation.getType(), 2);
                }
                bind.bindLong(3, relation.getMid());
                if (relation.getUid() == null) {
                    bind.bindNull(4);
                } else {
                    bind.bindString(relation.getUid(), 4);
                }
                if (relation.getName() == null) {
                    bind.bindNull(5);
                } else {
                    bind.bindString(relation.getName(), 5);
                }
                if (relation.getSlug() == null) {
                    bind.bindNull(6);
                } else {
                    bind.bindString(relation.getSlug(), 6);
                }
                bind.bindLong(7, relation.getCount());
                bind.bindLong(8, relation.getOrder());
                // uid appears again as the WHERE key at position 9, the same value written at
                // position 4, so the row keeps its key.
                if (relation.getUid() == null) {
                    bind.bindNull(9);
                } else {
                    bind.bindString(relation.getUid(), 9);
                }
                break;
        }
    }

}
