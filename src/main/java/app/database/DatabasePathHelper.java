/*
 * Holds a log tag, computed once by Logger.tagWithPrefix when the class loads, and a fixed array
 * of three file-name suffixes.
 */
package app.database;

import com.google.android.material.datepicker.d_2;

import app.ui.binding.Logger;

public abstract class DatabasePathHelper {

    public static final String TAG;

    /**
     * All database files with added suffixes.
     */
    public static final String[] SUFFIXES = {"-journal", "-shm", "-wal"};

    static {
        String it = Logger.tagWithPrefix("WrkDbPathHelper");
        d_2.n(it, "tagWithPrefix(\"WrkDbPathHelper\")");
        TAG = it;
    }
}
