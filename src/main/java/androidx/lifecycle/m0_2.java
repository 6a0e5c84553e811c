/*
 * Mutable live data: h sets the value on the main thread, i posts it from any thread.
 */
package androidx.lifecycle;

/** MutableLiveData: h is setValue, i is postValue. */
public class m0_2<T> extends j0_2<T> {

    public m0_2() {
    }

    public m0_2(T value) {
        super(value);
    }

    public void h(T value) {
        setValue(value);
    }

    /**
     * Only the last of several quick posts is delivered.
     */
    public void i(T value) {
        postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
