package path;

import java.io.File;

/** Paths built from a folder and segments. */
public final class PathUtils {
    private PathUtils() {
    }

    /** The folder's path with the segments appended as written ("/luban/" gives dir + "/luban/"). */
    public static String join(File dir, String[] segments) {
        StringBuilder path = new StringBuilder(dir.getPath());
        for (String segment : segments) {
            path.append(segment);
        }
        return path.toString();
    }
}
