package androidx.fragment.app;

/**
 * A fragment operation of the special effects controller, named in log messages by its fragment.
 */
public final class n1_2 {
    public final Fragment fragment;

    public n1_2(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String toString() {
        return "Operation {" + Integer.toHexString(System.identityHashCode(this)) + "} {fragment = " + fragment + "}";
    }
}
