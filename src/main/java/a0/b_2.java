package a0;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;

/** ContextCompat's API 19 part under its shrunk name: b is getExternalFilesDirs. */
public final class b_2 {

    private b_2() {
    }

    public static File[] b(Context context, String type) {
        return ContextCompat.getExternalFilesDirs(context, type);
    }
}
