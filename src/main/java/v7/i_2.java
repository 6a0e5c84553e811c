package v7;

/** kotlin.Unit under its shrunk name: {@code a} is Unit.INSTANCE. */
public final class i_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private i_2() {
    }
}
