package e7;

import android.content.Context;

import i5.l_2;

/** The image loader of a context (coil's Coil.imageLoader). */
public final class e_2 {
    private e_2() {
    }

    public static l_2 C(Context context) {
        return new l_2(context);
    }
}
