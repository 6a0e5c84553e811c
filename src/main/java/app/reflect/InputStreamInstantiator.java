/*
 * Creates objects by reflectively calling the static method given to the constructor, passing the
 * requested class and Object.class as its two arguments.
 */
package app.reflect;

import java.lang.reflect.Method;

import app.data.dao.FileUtils;

/** Allocates through ObjectInputStream.newInstance, running only Object's constructor. */
public final class InputStreamInstantiator extends FileUtils {
    private final Method newInstance;

    public InputStreamInstantiator(Method newInstance) {
        this.newInstance = newInstance;
    }

    @Override
    public Object newInstance(Class type) throws Exception {
        return newInstance.invoke(null, type, Object.class);
    }
}
