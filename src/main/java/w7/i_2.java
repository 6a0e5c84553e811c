package w7;

/** kotlin.collections.CollectionsKt: {@code k0} is collectionSizeOrDefault(iterable, 10). */
public final class i_2 {
    private i_2() {
    }

    public static int k0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
