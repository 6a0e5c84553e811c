/*
 * Supplies a SQL string for the groups table and fills a statement's positions from a Group. Kind
 * 0 is a delete by id and any other kind is a full-row update. d() and bindGroup must agree, with
 * one bound position for each ? in the SQL.
 */
package app.data.dao;

import cn.rendanix.app.data.entity.Group;

/** Delete (kind 0) or update (any other kind) adapter for groups. */
public final class GroupUpdateAdapter extends k1.j_2 {
    public final int kind;

    public GroupUpdateAdapter(k1.e0_2 database, int kind) {
        super(database, 0);
        this.kind = kind;
    }

    @Override
    public final String d() {
        switch (kind) {
            case 0:
                return "DELETE FROM `groups` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `groups` SET `name` = ?,`id` = ?,`timestamp` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void g(o1.g_2 statement, Object entity) {
        switch (kind) {
            case 0:
                bindGroup(statement, (Group) entity);
                return;
            default:
                bindGroup(statement, (Group) entity);
                return;
        }
    }

    public final void bindGroup(o1.g_2 statement, Group group) {
        switch (kind) {
            case 0:
                statement.v(1, group.getId());
                return;
            default:
                // A null name goes through K(1) instead of L. Note that L takes the string first
                // and the position second.
                if (group.getName() == null) {
                    statement.K(1);
                } else {
                    statement.L(group.getName(), 1);
                }
                statement.v(2, group.getId());
                statement.v(3, group.getTimestamp());
                // The id is bound twice, at 2 as the new value and at 4 for the WHERE clause. For
                // example, id 7, a null name and timestamp 1000 give K(1), v(2, 7), v(3, 1000),
                // v(4, 7).
                statement.v(4, group.getId());
                return;
        }
    }
}
