package androidx.fragment.app;

import android.os.Bundle;

/** FragmentResultListener: b(Bundle, String) is onFragmentResult with the arguments swapped. */
public interface y0_2 extends FragmentResultListener {

    void b(Bundle result, String requestKey);

    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        b(result, requestKey);
    }
}
