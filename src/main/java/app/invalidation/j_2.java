package app.invalidation;

import androidx.room.RoomDatabase;

import app.storage.BindableStatement;
import sqlite.BoundStatement;

/**
 * The merged Room entity adapter of a second build; the same class as k1.j_2, with the readable
 * member names that the stand-in adapters (EntityAdapter, EntityWriteAdapter, CheckAdapter,
 * DeleteOrUpdateAdapter) are called by. A subclass overrides one of the binds below; each passes
 * the statement on to the next until it reaches that one. Each runs an INSERT query as an insert, any other query
 * (UPDATE or DELETE) as Room's handle, which returns the number of rows changed.
 */
public abstract class j_2 extends k1.j_2 {

    public j_2(RoomDatabase database, int unused) {
        super(database, unused);
    }

    @Override
    public void g(o1.g_2 statement, Object entity) {
        bindStatement((BoundStatement) statement, entity);
    }

    public void bindStatement(BoundStatement statement, Object entity) {
        bind((sqlite.SqlStatement) statement, entity);
    }

    public void bind(sqlite.SqlStatement statement, Object entity) {
        bind((app.sqlite.SqlStatement) statement, entity);
    }

    public void bind(app.sqlite.SqlStatement statement, Object entity) {
        bind((BindableStatement) statement, entity);
    }

    public void bind(BindableStatement statement, Object entity) {
        throw new UnsupportedOperationException(d());
    }

    public final void insert(Object entity) {
        h(entity);
    }

    public final void insertEntity(Object entity) {
        h(entity);
    }

    public final void insertAll(Object[] entities) {
        j(entities);
    }

    public final int update(Object entity) {
        return h(entity);
    }

    public final int updateAll(Object[] entities) {
        return j(entities);
    }

    public final int handle(Object entity) {
        return h(entity);
    }

    public final int handle(Object[] entities) {
        return j(entities);
    }

    public final int handleAll(Object[] entities) {
        return j(entities);
    }

    public final int handleAll(Iterable entities) {
        return i(entities);
    }

    public final int handleMultiple(Object[] entities) {
        return j(entities);
    }

    public final int handleMultiple(Iterable entities) {
        return i(entities);
    }
}
