/*
 * Binds a Node to either a delete or a full-row update of the nodes table, picked by variant, for
 * the EntityAdapter base class that runs the statement.
 */
package app.data.dao;

import app.invalidation.Database;
import app.invalidation.EntityAdapter;
import app.sqlite.SqlStatement;

import cn.rendanix.app.data.entity.Node;

public final class NodeUpdateAdapter extends EntityAdapter {
    // 0 deletes a node, any other value updates it.
    public final int variant;

    public NodeUpdateAdapter(Database database, int i) {
        // The base class is given 0 whatever the variant; variant alone decides the SQL and the
        // binding.
        super(database, 0);
        this.variant = i;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `nodes` WHERE `id` = ?";
            default:
                // UPDATE OR ABORT makes a constraint violation abort this statement only; the
                // WHERE clause matches the node's current id.
                return "UPDATE OR ABORT `nodes` SET `type` = ?,`pointer` = ?,`pid` = ?,`path` = ?,`id` = ?,`order` = ?,`status` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SqlStatement statement, Object obj) {
        switch (this.variant) {
            case 0:
                bindNode(statement, (Node) obj);
                return;
            default:
                bindNode(statement, (Node) obj);
                return;
        }
    }

    public final void bindNode(SqlStatement statement, Node value) {
        switch (this.variant) {
            case 0:
                // The delete binds only the id, at position 1.
                statement.bindNumber(1, value.getId());
                return;
            default:
                // Nullable text columns bind NULL explicitly; bindText takes the value before the
                // index, unlike bindNumber.
                if (value.getType() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(value.getType(), 1);
                }
                statement.bindNumber(2, value.getPointer());
                statement.bindNumber(3, value.getPid());
                if (value.getPath() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(value.getPath(), 4);
                }
                // The id is bound twice: at position 5 it is written back to the id column and at
                // 8 it selects the row, so the node's id stays the same.
                statement.bindNumber(5, value.getId());
                statement.bindNumber(6, value.getOrder());
                statement.bindNumber(7, value.getStatus());
                statement.bindNumber(8, value.getId());
                return;
        }
    }
}
