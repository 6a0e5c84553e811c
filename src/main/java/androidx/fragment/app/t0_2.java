package androidx.fragment.app;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

/** A FragmentManager as the renamed calls see it. */
public final class t0_2 {

    public final FragmentManager a;
    /** The primary navigation fragment (mPrimaryNav) when the manager was asked for. */
    public final Fragment x;

    public t0_2(FragmentManager manager) {
        this.a = manager;
        this.x = manager.getPrimaryNavigationFragment();
    }

    /** setFragmentResult, with the arguments swapped. */
    public void a0(Bundle result, String requestKey) {
        this.a.setFragmentResult(requestKey, result);
    }

    /** setFragmentResultListener */
    public void b0(String requestKey, LifecycleOwner owner, y0_2 listener) {
        this.a.setFragmentResultListener(requestKey, owner, listener);
    }

    public void setFragmentResultListener(String requestKey, LifecycleOwner owner, FragmentResultListener listener) {
        this.a.setFragmentResultListener(requestKey, owner, listener);
    }
}
