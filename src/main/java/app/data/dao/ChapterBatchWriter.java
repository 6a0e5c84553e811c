/*
 * Runs one batch write on the chapters table inside a database transaction, chosen by kind. Kind 0
 * inserts through the DAO's insert adapter and returns Unit. Kind 1 deletes through its delete
 * adapter, and any other kind updates through its update adapter; these two return the count that
 * handleMultiple reports. ChapterDao.insertChapters hands a kind-0 instance to
 * CoroutinesRoom.execute, which invokes call.
 */
package app.data.dao;

import cn.rendanix.app.data.entity.Chapter;

import app.invalidation.Database;
import app.invalidation.EntityWriteAdapter;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class ChapterBatchWriter implements Callable {
    public final Chapter[] chapters;
    public final int kind;
    public final ChapterDao dao;

    public ChapterBatchWriter(ChapterDao chapterDao, Chapter[] chapterArr, int i) {
        this.kind = i;
        this.dao = chapterDao;
        this.chapters = chapterArr;
    }

    /**
     * Runs every kind except 0: kind 1 takes the delete adapter, every other kind the update
     * adapter, and the whole array goes to the adapter in one call.
     */
    public final Integer runBatch() {
        int i = this.kind;
        Chapter[] chapterArr = this.chapters;
        ChapterDao chapterDao = this.dao;
        switch (i) {
            case 1:
                ((Database) chapterDao.database).beginTransaction();
                try {
                    int handleMultiple = ((EntityWriteAdapter) chapterDao.deleteAdapter).handleMultiple(chapterArr) + 0;
                    ((Database) chapterDao.database).setTransactionSuccessful();
                    return Integer.valueOf(handleMultiple);
                } finally {
                    ((Database) chapterDao.database).endTransaction();
                }
            default:
                ((Database) chapterDao.database).beginTransaction();
                try {
                    int handleMultiple2 = ((EntityWriteAdapter) chapterDao.updateAdapter).handleMultiple(chapterArr) + 0;
                    ((Database) chapterDao.database).setTransactionSuccessful();
                    return Integer.valueOf(handleMultiple2);
                } finally {
                    ((Database) chapterDao.database).endTransaction();
                }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Kind 0 is the only branch that writes without reporting a count, returning Unit to the
        // coroutine caller.
        switch (this.kind) {
            case 0:
                ChapterDao chapterDao = this.dao;
                ((Database) chapterDao.database).beginTransaction();
                try {
                    ((EntityWriteAdapter) chapterDao.insertAdapter).handle(this.chapters);
                    ((Database) chapterDao.database).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ((Database) chapterDao.database).endTransaction();
                }
            case 1:
                return runBatch();
            default:
                return runBatch();
        }
    }
}
