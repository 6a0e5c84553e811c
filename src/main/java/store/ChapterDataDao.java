/*
 * Adds nothing to ChapterDao; it only passes the database to its constructor.
 */
package store;

import app.invalidation.Database;

import app.data.dao.ChapterDao;

/**
 * The name AppDataBase gives app.data.dao.ChapterDao.
 */
public final class ChapterDataDao extends ChapterDao {

    public ChapterDataDao(Database database) {
        super(database);
    }
}
