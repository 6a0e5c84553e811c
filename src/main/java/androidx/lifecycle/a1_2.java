package androidx.lifecycle;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/** ViewModel under its shrunk name. */
public abstract class a1_2 extends ViewModel {

    /** The view model's tags (mBagOfTags), read through getTag. */
    public final Map<String, Object> a = new AbstractMap<String, Object>() {
        @Override
        public Object get(Object key) {
            return getTag((String) key);
        }

        @Override
        public Set<Entry<String, Object>> entrySet() {
            throw new UnsupportedOperationException();
        }
    };

    /** setTagIfAbsent, with the arguments swapped. */
    public <T> T c(T value, String key) {
        return setTagIfAbsent(key, value);
    }
}
