/*
 * Runs exercise array writes for Dao. Id 0 goes through insertAdapter.o, 1 through
 * deleteAdapter.j, and 2 or any other value through updateAdapter.j. Each case calls c() on the
 * shared database, calls p() only when the adapter call returns, and calls k() in finally.
 */
package app.data.dao;

import cn.rendanix.app.data.entity.Exercise;

import java.util.concurrent.Callable;

public final class ExerciseCall implements Callable {
    public final int id;
    public final Dao dao;
    public final Exercise[] exercises;

    public ExerciseCall(Dao dao, Exercise[] exercises, int id) {
        this.id = id;
        this.dao = dao;
        this.exercises = exercises;
    }

    /**
     * Returns the int from j. call() never sends id 0 here, because it handles the insert inline.
     */
    public final Integer updateRows() {
        switch (id) {
            case 1:
                {
                    k1.e0_2 database = dao.database;
                    database.c();
                    try {
                        int count = dao.deleteAdapter.j(exercises);
                        database.p();
                        return count;
                    } finally {
                        database.k();
                    }
                }
            default:
                {
                    k1.e0_2 database = dao.database;
                    database.c();
                    try {
                        int count = dao.updateAdapter.j(exercises);
                        database.p();
                        return count;
                    } finally {
                        database.k();
                    }
                }
        }
    }

    @Override
    public final Object call() {
        switch (id) {
            case 0:
                {
                    k1.e0_2 database = dao.database;
                    database.c();
                    java.util.List rowIds;
                    try {
                        // The List from o is kept and returned only after k() has run in finally.
                        rowIds = dao.insertAdapter.o(exercises);
                        database.p();
                    } finally {
                        database.k();
                    }
                    return rowIds;
                }
            case 1:
                return updateRows();
            default:
                return updateRows();
        }
    }
}
