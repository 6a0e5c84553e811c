/*
 * Supplies the two key selectors that FileMangerFragment passes to compareBy: index 0 yields
 * isFile() as a Boolean, and index 1 yields the file name.
 */
package cn.rendanix.app.view.common.fragment;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sort key selectors for the file list: whether the entry is a file, and its name.
 */
public final class FileSortKey extends Lambda implements Function1<File, Comparable<?>> {
    public static final FileSortKey DIRECTORY_FIRST = new FileSortKey(0);
    public static final FileSortKey BY_NAME = new FileSortKey(1);
    public final int index;

    public FileSortKey(int i) {
        super(1);
        this.index = i;
    }

    @Override
    public final Comparable<?> invoke(File file) {
        int i = this.index;
        if (i != 0) {
            if (i == 1) {
                File file2 = file;
                // String comparison is case-sensitive, so "Zeta" sorts before "alpha".
                return file2.getName();
            }
            throw null;
        }
        File file3 = file;
        // Boolean orders false before true, so directories, whose isFile is false, sort ahead of
        // files.
        return Boolean.valueOf(file3.isFile());
    }
}
