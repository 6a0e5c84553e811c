package k0;

import android.view.View;

import java.util.WeakHashMap;

/** ViewCompat under its shrunk name; its callers read a only to start the class. */
public final class w0_2 {

    /** The view property animators by view (sViewPropertyAnimatorMap). */
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    private w0_2() {
    }
}
