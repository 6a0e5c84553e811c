/*
 * Runs a relation list write on DaoRegistry. Id 0 passes the list to the insert adapter's n and
 * returns its List, and any other id passes it to __relationAdapter.i and returns the int. Both
 * branches call c() on the database before the write, p() after it, and k() in finally.
 */
package app.data.dao;

import java.util.List;
import java.util.concurrent.Callable;

public final class RelationCall implements Callable {
    public final int id;
    public final DaoRegistry dao;
    public final List relations;

    /**
     * Arguments come as dao, relations, id.
     */
    public RelationCall(DaoRegistry dao, List relations, int id) {
        this.id = id;
        this.dao = dao;
        this.relations = relations;
    }

    @Override
    public final Object call() {
        switch (id) {
            case 0:
                {
                    k1.e0_2 database = dao.__db;
                    database.c();
                    java.util.List rowIds;
                    try {
                        rowIds = dao.__insertAdapterOfRelation.n(relations);
                        database.p();
                    } finally {
                        database.k();
                    }
                    return rowIds;
                }
            default:
                {
                    k1.e0_2 database = dao.__db;
                    database.c();
                    try {
                        int count = dao.__relationAdapter.i(relations);
                        database.p();
                        return count;
                    } finally {
                        database.k();
                    }
                }
        }
    }
}
