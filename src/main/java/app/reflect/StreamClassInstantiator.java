/*
 * Creates objects by reflectively calling the static method given to the constructor with the
 * requested class and the stored constructor id; the caller supplies both, and they stay fixed for
 * this instance.
 */
package app.reflect;

import java.lang.reflect.Method;

import app.data.dao.FileUtils;

/** Allocates through ObjectStreamClass.newInstance with Object's constructor id. */
public final class StreamClassInstantiator extends FileUtils {
    private final int constructorId;
    private final Method newInstance;

    public StreamClassInstantiator(int constructorId, Method newInstance) {
        this.constructorId = constructorId;
        this.newInstance = newInstance;
    }

    @Override
    public Object newInstance(Class type) throws Exception {
        return newInstance.invoke(null, type, constructorId);
    }
}
