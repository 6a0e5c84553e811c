package app.work;

import com.airbnb.lottie.model.MutablePair;

/**
 * The shrunk build merged Lottie's MutablePair with other small classes; the int picks the merged
 * class (2: the pair the font asset manager keys its typefaces by).
 */
public final class ObjectPool extends MutablePair<Object> {
    public final int kind;

    public ObjectPool(int kind) {
        this.kind = kind;
    }
}
