package app.util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    public static final DateUtils INSTANCE = new DateUtils();

    private DateUtils() {
    }

    /** A time in milliseconds as its day, "yyyy-MM-dd". */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }

    /** The file name in the folder folder under dir, making the folder when it is missing. */
    public File getFile(File dir, String folder, String name) {
        File parent = new File(dir, folder);
        parent.mkdirs();
        return new File(parent, name);
    }
}
