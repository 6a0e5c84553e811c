/*
 * Turns a one-method a(result) implementation into an ActivityResultCallback by delegating to it.
 */
package androidx.activity.result;

/** ActivityResultCallback: a(result) is onActivityResult(result). */
public interface b_2<O> extends ActivityResultCallback<O> {

    void a(O result);

    @Override
    default void onActivityResult(O result) {
        a(result);
    }
}
