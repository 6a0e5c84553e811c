package app.data.dao;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import util.LazyUtil;
import util.lazy.SynchronizedLazy;

/**
 * Whole-file reads and writes (kotlin.io), and the base of the instantiators that build objects
 * without calling a constructor.
 */
public abstract class FileUtils {

    public static void writeBytes(File file, byte[] bytes) {
        FilesKt.writeBytes(file, bytes);
    }

    public static byte[] readBytes(File file) {
        return FilesKt.readBytes(file);
    }

    public abstract Object newInstance(Class type) throws Exception;

    /** lazy {} (kotlin.LazyKt merged here by the shrinker). */
    public static SynchronizedLazy lazy(Function0<Object> initializer) {
        return LazyUtil.lazy(initializer);
    }
}
