/*
 * Runs a node query against the Database stored in a FragmentAnimationCanceller's source field and
 * turns each row into a Node. Both variants share the same mapping: column positions are looked up
 * by name once, then each row builds a Node from type, pointer, pid and path and sets id, order
 * and status through setters. The cursor is closed and the SqlQuery released when reading ends,
 * even on failure.
 */
package app.data.dao;

import android.database.Cursor;

import app.invalidation.Database;
import app.invalidation.SqlQuery;
import app.support.AppHelpersKt;

import cn.rendanix.app.data.entity.Node;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class NodeQueryTask implements Callable {
    /**
     * Its source field must hold a Database; it is cast when the query runs.
     */
    public final FragmentAnimationCanceller AppCompatImageHelper;
    // Selects which query this task runs.
    public final int variant;
    public final SqlQuery values;

    public NodeQueryTask(FragmentAnimationCanceller fragmentAnimationCanceller, SqlQuery SqlQuery, int i) {
        this.variant = i;
        this.AppCompatImageHelper = fragmentAnimationCanceller;
        this.values = SqlQuery;
    }

    public final ArrayList queryNodes() {
        switch (this.variant) {
            case 0: {
                Cursor cursor = AppHelpersKt.AppCompatImageHelper((Database) this.AppCompatImageHelper.source, this.values);
                try {
                    // Columns are found by name before the loop, so the SELECT may list them in
                    // any order.
                    int typeIndex = AppHelpersKt.UiKtBuildConfig(cursor, "type");
                    int pointerIndex = AppHelpersKt.UiKtBuildConfig(cursor, "pointer");
                    int pidIndex = AppHelpersKt.UiKtBuildConfig(cursor, "pid");
                    int pathIndex = AppHelpersKt.UiKtBuildConfig(cursor, "path");
                    int idIndex = AppHelpersKt.UiKtBuildConfig(cursor, "id");
                    int orderIndex = AppHelpersKt.UiKtBuildConfig(cursor, "order");
                    int statusIndex = AppHelpersKt.UiKtBuildConfig(cursor, "status");
                    // Presized from getCount; an empty result gives an empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // type and path may be NULL and become null; the integer columns are read
                        // with getInt.
                        Node node = new Node(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.getInt(pointerIndex), cursor.getInt(pidIndex), cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex));
                        // id, order and status are set after construction because the constructor
                        // takes only the other four.
                        node.setId(cursor.getInt(idIndex));
                        node.setOrder(cursor.getInt(orderIndex));
                        node.setStatus(cursor.getInt(statusIndex));
                        arrayList.add(node);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // The query is released after the cursor closes, whether mapping succeeds or
                    // throws.
                    this.values.release();
                }
            }
            default: {
                Cursor cursor = AppHelpersKt.AppCompatImageHelper((Database) this.AppCompatImageHelper.source, this.values);
                try {
                    int typeIndex = AppHelpersKt.UiKtBuildConfig(cursor, "type");
                    int pointerIndex = AppHelpersKt.UiKtBuildConfig(cursor, "pointer");
                    int pidIndex = AppHelpersKt.UiKtBuildConfig(cursor, "pid");
                    int pathIndex = AppHelpersKt.UiKtBuildConfig(cursor, "path");
                    int idIndex = AppHelpersKt.UiKtBuildConfig(cursor, "id");
                    int orderIndex = AppHelpersKt.UiKtBuildConfig(cursor, "order");
                    int statusIndex = AppHelpersKt.UiKtBuildConfig(cursor, "status");
                    ArrayList arrayList2 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Node node2 = new Node(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.getInt(pointerIndex), cursor.getInt(pidIndex), cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex));
                        node2.setId(cursor.getInt(idIndex));
                        node2.setOrder(cursor.getInt(orderIndex));
                        node2.setStatus(cursor.getInt(statusIndex));
                        arrayList2.add(node2);
                    }
                    return arrayList2;
                } finally {
                    cursor.close();
                    this.values.release();
                }
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.variant) {
            case 0:
                return queryNodes();
            default:
                return queryNodes();
        }
    }
}
