package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** The fragment's view lifecycle owner (FragmentViewLifecycleOwner), as y_2.o() returns it. */
public final class k1_2 implements LifecycleOwner {

    public final LifecycleOwner a;

    private k1_2(LifecycleOwner owner) {
        this.a = owner;
    }

    /** The same holder for the same view lifecycle, so observers see one owner per view. */
    static k1_2 of(k1_2 last, LifecycleOwner owner) {
        return last != null && last.a == owner ? last : new k1_2(owner);
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.a.getLifecycle();
    }
}
