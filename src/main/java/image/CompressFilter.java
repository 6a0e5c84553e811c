package image;

import android.text.TextUtils;

/**
 * Which picked pictures are compressed (kind 1: card pictures, 2: media library); both leave
 * out an empty path and GIFs, which are copied as they are.
 */
public final class CompressFilter {
    public final int kind;

    public CompressFilter(int kind) {
        this.kind = kind;
    }

    public boolean apply(String path) {
        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
    }
}
