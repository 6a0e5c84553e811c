/*
 * Wraps an InvalidationObserver with the ids and names of the tables it watches, held as parallel
 * arrays, and turns sets of changed table ids or names into the observer's own names. Each handler
 * calls onInvalidated only when at least one watched table matched. For a single watched table, it
 * reuses the precomputed tableNameSet.
 */
package app.invalidation;

import com.google.android.material.datepicker.d_2;
import q8.StringUtils;
import kotlin.collections.EmptySet;
import kotlin.collections.builders.SetBuilder;

import java.util.Collections;
import java.util.Set;

public final class TableObserverWrapper {
    public final InvalidationObserver observer;
    public final int[] tableIds;
    public final String[] tableNames;
    public final Set tableNameSet;

    public TableObserverWrapper(InvalidationObserver observer, int[] tableIds, String[] tableNames) {
        d_2.o(observer, "observer");
        this.observer = observer;
        this.tableIds = tableIds;
        this.tableNames = tableNames;
        Set set;
        // tableNameSet holds only the first name; it is used only when exactly one table is
        // watched, and it is empty when none are.
        if (tableNames.length != 0) {
            set = Collections.singleton(tableNames[0]);
            d_2.n(set, "singleton(element)");
        } else {
            set = EmptySet.INSTANCE;
        }
        this.tableNameSet = set;
        // Runs after the fields are assigned and throws IllegalStateException when the id and name
        // arrays differ in length, because names are looked up by the position of the matching id.
        if (!(tableIds.length == tableNames.length)) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    /**
     * set holds changed table ids, and each watched id found in it adds the name at the same
     * position. For example, tableIds {5, 9}, tableNames {"a", "b"} and set {9, 12} give {"b"}.
     */
    public final void handleTableIds(Set set) {
        int[] tableIds = this.tableIds;
        Set result = EmptySet.INSTANCE;
        if (tableIds.length != 0) {
            if (tableIds.length == 1) {
                if (set.contains(tableIds[0])) {
                    result = this.tableNameSet;
                }
            } else {
                SetBuilder builder = new SetBuilder();
                result = builder;
                int index = 0;
                for (int tableId : tableIds) {
                    int next = index + 1;
                    if (set.contains(tableId)) {
                        builder.add(this.tableNames[index]);
                    }
                    index = next;
                }
                d_2.h(builder);
            }
        }
        if (!result.isEmpty()) {
            this.observer.onInvalidated(result);
        }
    }

    /**
     * Matches by name through StringUtils.namesEqual. The result holds the wrapper's own spelling
     * of each name, not the incoming one: tableNames {"user", "book"} with tables {"book"}
     * notifies with the "book" taken from tableNames. Repeated incoming names collapse in the set.
     */
    public final void handleTableNames(String[] tables) {
        String[] tableNames = this.tableNames;
        Set result = EmptySet.INSTANCE;
        if (tableNames.length != 0) {
            if (tableNames.length == 1) {
                boolean match = false;

                for (String table : tables) {
                    if (StringUtils.namesEqual(table, this.tableNames[0])) {
                        match = true;
                        break;
                    }
                }

                if (match) {
                    result = this.tableNameSet;
                }
            } else {
                SetBuilder builder = new SetBuilder();
                result = builder;

                for (String table : tables) {
                    for (String tableName : this.tableNames) {
                        if (StringUtils.namesEqual(tableName, table)) {
                            builder.add(tableName);
                        }
                    }
                }

                d_2.h(builder);
            }
        }

        if (!result.isEmpty()) {
            this.observer.onInvalidated(result);
        }
    }
}
