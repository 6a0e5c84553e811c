/*
 * Serves two roles through one class. As an InstanceFactory it creates objects by calling a stored
 * no-argument Constructor; as a DAO it writes Memory rows through an adapter inside a transaction.
 * The constructor used decides the role, and the two Object fields hold different kinds of value
 * in each case. So create works only on factory instances, and insert only on instances whose
 * delegate is a CheckAdapter.
 */
package app.dao;

import cn.rendanix.app.data.entity.Memory;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import app.invalidation.CheckAdapter;
import app.invalidation.Database;
import app.work.ConstructorProvider;
import app.work.MultiUpdateAdapter;
import com.google.android.material.datepicker.d_2;
import reflect.InstanceFactory;

public final class MemoryDao implements InstanceFactory {
    public final Object database;
    public final Object delegate;

    /**
     * Factory form: database holds the constructor that create calls, and delegate holds the
     * provider.
     */
    public MemoryDao(ConstructorProvider provider, Constructor constructor) {
        this.delegate = provider;
        this.database = constructor;
    }

    /**
     * DAO form: any mode other than 1 builds a MultiUpdateAdapter over the database for insert to
     * use.
     */
    public MemoryDao(Database database_Impl, int i4) {
        if (i4 != 1) {
            this.database = database_Impl;
            this.delegate = new MultiUpdateAdapter(this, database_Impl, 6);
        } else {
            // Mode 1 keeps an identity-based set instead of an update adapter.
            d_2.o(database_Impl, "database");
            this.database = database_Impl;
            Set<Object> newSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
            d_2.n(newSetFromMap, "newSetFromMap(IdentityHashMap())");
            this.delegate = newSetFromMap;
        }
    }

    public final void insert(Memory memory) {
        Database database = (Database) this.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ((CheckAdapter) this.delegate).handle(memory);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Calls the stored constructor with no arguments. An exception thrown inside the constructor
     * is rethrown as the cause of a RuntimeException, and instantiation failures are wrapped the
     * same way. An access failure becomes an AssertionError.
     */
    @Override
    public final Object create() {
        Constructor constructor = (Constructor) this.database;
        try {
            return constructor.newInstance((Object[]) null);
        } catch (InstantiationException e10) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e10);
        } catch (InvocationTargetException e11) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e11.getTargetException());
        } catch (IllegalAccessException e12) {
            throw new AssertionError(e12);
        }
    }
}
