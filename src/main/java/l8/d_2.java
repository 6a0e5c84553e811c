package l8;

/** kotlin.random.Random: {@code h} is Random.Default. */
public final class d_2 {
    public static final kotlin.random.Random h = kotlin.random.Random.Default;

    private d_2() {
    }
}
