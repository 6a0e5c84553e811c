/*
 * Creates objects by reflectively calling the given allocation method on the held receiver object
 * with the requested class; the caller supplies the method and receiver together.
 */
package app.reflect;

import java.lang.reflect.Method;

import app.data.dao.FileUtils;

/** Allocates through sun.misc.Unsafe.allocateInstance, running no constructor. */
public final class UnsafeInstantiator extends FileUtils {
    private final Method allocateInstance;
    private final Object unsafe;

    public UnsafeInstantiator(Method allocateInstance, Object unsafe) {
        this.allocateInstance = allocateInstance;
        this.unsafe = unsafe;
    }

    @Override
    public Object newInstance(Class type) throws Exception {
        return allocateInstance.invoke(unsafe, type);
    }
}
