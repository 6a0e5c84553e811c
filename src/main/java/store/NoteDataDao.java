package store;

import app.invalidation.Database;

import app.data.dao.NoteDao;

/**
 * The name AppDataBase gives app.data.dao.NoteDao.
 */
public final class NoteDataDao extends NoteDao {

    public NoteDataDao(Database database) {
        super(database);
    }
}
