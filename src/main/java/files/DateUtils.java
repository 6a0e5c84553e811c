package files;

import java.io.File;

/** Files of the app's own storage. */
public final class DateUtils {
    public static final DateUtils INSTANCE = new DateUtils();

    private DateUtils() {
    }

    /** The file name in the folder sub of dir; the folder is made when missing. */
    public File resolve(File dir, String sub, String name) {
        File folder = new File(dir, sub);
        folder.mkdirs();
        return new File(folder, name);
    }
}
