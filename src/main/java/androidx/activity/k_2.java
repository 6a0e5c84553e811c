package androidx.activity;

import android.os.Bundle;

/** R8's API-level outline of Bundle.getParcelable(key, Class) (API 33) for the picked "URI". */
public final class k_2 {

    private k_2() {
    }

    public static Object f(Bundle bundle) {
        return bundle.getParcelable("URI");
    }
}
