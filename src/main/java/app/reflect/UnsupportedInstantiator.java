package app.reflect;

import app.data.dao.FileUtils;

/** The last resort when no allocator is reachable: every allocation fails. */
public final class UnsupportedInstantiator extends FileUtils {
    @Override
    public Object newInstance(Class type) {
        throw new UnsupportedOperationException("Cannot allocate " + type);
    }
}
