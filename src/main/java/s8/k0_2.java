package s8;

/** kotlinx.coroutines.GlobalScope: {@code h} is GlobalScope.INSTANCE. */
public final class k0_2 {
    public static final kotlinx.coroutines.CoroutineScope h = kotlinx.coroutines.GlobalScope.INSTANCE;

    private k0_2() {
    }
}
