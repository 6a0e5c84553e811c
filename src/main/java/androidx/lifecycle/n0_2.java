/*
 * Observer whose onChanged hands each value on to b.
 */
package androidx.lifecycle;

/** Observer: b(value) is onChanged(value). */
public interface n0_2<T> extends Observer<T> {

    void b(T value);

    @Override
    default void onChanged(T value) {
        b(value);
    }
}
