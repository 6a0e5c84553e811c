package a0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat's API 23 part under its shrunk name: b is getSystemService. */
public final class d_2 {

    private d_2() {
    }

    public static <T> T b(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
