/*
 * A Callable that DictionaryDao.insert runs inside a database transaction; it inserts its whole
 * array with one insertAll call on the DAO's insertAdapter.
 */
package app.data.dao;

import cn.rendanix.app.data.entity.Dictionary;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts the dictionaries through the DAO's insertion adapter (kind 0, the only one).
 */
public final class DictionaryInsertCallable implements Callable {
    public final DictionaryDao dao;
    public final Dictionary[] dictionaries;
    public final int kind;

    public DictionaryInsertCallable(DictionaryDao dao, Dictionary[] dictionaries, int kind) {
        this.dao = dao;
        this.dictionaries = dictionaries;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        // The array is passed as it is, and Unit is returned because the suspending insert has no
        // result.
        this.dao.insertAdapter.insertAll(this.dictionaries);
        return Unit.INSTANCE;
    }
}
