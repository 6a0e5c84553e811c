/*
 * Wraps one FragmentTransaction begun on the manager's FragmentManager; calls to i chain
 * replacements that e or d then commits.
 */
package androidx.fragment.app;

/** A fragment transaction (BackStackRecord) begun on a manager. */
public final class a_2 {

    private final FragmentTransaction a;

    public a_2(t0_2 manager) {
        this.a = manager.a.beginTransaction();
    }

    /** replace */
    public a_2 i(int containerViewId, Fragment fragment) {
        this.a.replace(containerViewId, fragment);
        return this;
    }

    /** commit */
    public int e() {
        return this.a.commit();
    }

    /** commitInternal(allowStateLoss) */
    public int d(boolean allowStateLoss) {
        // true allows committing after state is saved, at the risk of losing the change.
        return allowStateLoss ? this.a.commitAllowingStateLoss() : this.a.commit();
    }
}
