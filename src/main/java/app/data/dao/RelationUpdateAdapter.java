/*
 * Builds relation SQL keyed by uid and binds a Relation to it. Kind 0 is a delete, and any other
 * kind updates all eight columns. d() and bindRelation must stay in step, since the positions
 * passed to v, L and K follow the order of ? in the SQL.
 */
package app.data.dao;

import cn.rendanix.app.data.entity.Relation;

/** Delete (kind 0) or update (any other kind) adapter for relations. */
public final class RelationUpdateAdapter extends k1.j_2 {
    public final int kind;

    public RelationUpdateAdapter(k1.e0_2 database, int kind) {
        super(database, 0);
        this.kind = kind;
    }

    @Override
    public final String d() {
        switch (kind) {
            case 0:
                return "DELETE FROM `relations` WHERE `uid` = ?";
            default:
                return "UPDATE OR ABORT `relations` SET `cid` = ?,`type` = ?,`mid` = ?,`uid` = ?,`name` = ?,`slug` = ?,`count` = ?,`order` = ? WHERE `uid` = ?";
        }
    }

    @Override
    public final void g(o1.g_2 statement, Object entity) {
        switch (kind) {
            case 0:
                bindRelation(statement, (Relation) entity);
                return;
            default:
                bindRelation(statement, (Relation) entity);
                return;
        }
    }

    public final void bindRelation(o1.g_2 statement, Relation relation) {
        switch (kind) {
            case 0:
                // The delete binds only uid at position 1, and a null uid goes to K(1).
                if (relation.getUid() == null) {
                    statement.K(1);
                } else {
                    statement.L(relation.getUid(), 1);
                }
                return;
            default:
                // Numeric fields (cid, mid, count, order) go through v with the position first.
                // Text fields go through L with the value first, or through K when they are null.
                statement.v(1, relation.getCid());
                if (relation.getType() == null) {
                    statement.K(2);
                } else {
                    statement.L(relation.getType(), 2);
                }
                statement.v(3, relation.getMid());
                if (relation.getUid() == null) {
                    statement.K(4);
                } else {
                    statement.L(relation.getUid(), 4);
                }
                if (relation.getName() == null) {
                    statement.K(5);
                } else {
                    statement.L(relation.getName(), 5);
                }
                if (relation.getSlug() == null) {
                    statement.K(6);
                } else {
                    statement.L(relation.getSlug(), 6);
                }
                statement.v(7, relation.getCount());
                statement.v(8, relation.getOrder());
                // uid is bound twice, at 4 as a set value and at 9 for the WHERE clause. A
                // relation with uid "r1" therefore gets L("r1", 4) and L("r1", 9).
                if (relation.getUid() == null) {
                    statement.K(9);
                } else {
                    statement.L(relation.getUid(), 9);
                }
                return;
        }
    }
}
