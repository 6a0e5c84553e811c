package util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    private DateUtils() {
    }

    /** A time in milliseconds as its day, "yyyy-MM-dd". */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }

    /** The time-stamp that starts the name of an exported file, e.g. "20240501_093000_". */
    public static String filePrefix() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_", Locale.getDefault()).format(new Date());
    }

    /** The app's files, under the name the theme screen reads them by. */
    public static final Files files = new Files();

    public static final class Files {
        /** The file name in the folder of dir (the folder is made when missing). */
        public File resolve(File dir, String folder, String name) {
            File parent = new File(dir, folder);
            parent.mkdirs();
            return new File(parent, name);
        }
    }
}
