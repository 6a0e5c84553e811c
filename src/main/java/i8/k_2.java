package i8;

/** The reference to the application's {@code context} property, which a Delegates.notNull() holder serves. */
public final class k_2 extends b_2 implements o8.e_2 {
    public k_2() {
        super("context");
    }
}
