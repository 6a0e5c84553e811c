/*
 * LiveData whose d forwards to observe; observers stop receiving values once the owner is
 * destroyed.
 */
package androidx.lifecycle;

/** LiveData: d(owner, observer) is observe. */
public class j0_2<T> extends LiveData<T> {

    public j0_2() {
    }

    public j0_2(T value) {
        super(value);
    }

    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
