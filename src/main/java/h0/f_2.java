package h0;

import android.graphics.Typeface;

/**
 * A font request's result: the typeface (a) when the code (b) is 0, else the failure code.
 */
public final class f_2 {
    public final Typeface a;
    public final int b;

    public f_2(Typeface a, int b) {
        this.a = a;
        this.b = b;
    }
}
