package z;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

/** ContextCompat under its shrunk name: b is getColorStateList. */
public final class d_2 {

    /** The lock that ContextCompat's callers read only to start the class. */
    public static final Object a = new Object();

    private d_2() {
    }

    public static ColorStateList b(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }
}
