package storage;

import java.io.File;

/** Files of the app's own storage. */
public final class StorageFiles {
    public static final StorageFiles shared = new StorageFiles();

    private StorageFiles() {
    }

    /** The file name in the folder sub of dir; the folder is made when missing. */
    public File child(File dir, String sub, String name) {
        return files.DateUtils.INSTANCE.resolve(dir, sub, name);
    }
}
