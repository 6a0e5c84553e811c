package androidx.lifecycle;

/** ViewModel under its shrunk name. */
public abstract class a1_2 extends ViewModel {

    /** setTagIfAbsent, with the arguments swapped. */
    public <T> T c(T value, String key) {
        return setTagIfAbsent(key, value);
    }
}
