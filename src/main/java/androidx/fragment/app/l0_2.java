package androidx.fragment.app;

/**
 * A menu provider of a menu host; a is what it prepares the menu with (s()).
 */
public final class l0_2 {
    public final Preparer a;

    public l0_2(Preparer a) {
        this.a = a;
    }

    /** Prepares the options menu of its owner. */
    public interface Preparer {
        void s();
    }
}
