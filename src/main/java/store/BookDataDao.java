package store;

import app.invalidation.e0_2;

import app.data.dao.BookDao;

/**
 * The name AppDataBase gives app.data.dao.BookDao.
 */
public final class BookDataDao extends BookDao {

    public BookDataDao(e0_2 database) {
        super(database);
    }
}
