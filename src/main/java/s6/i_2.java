package s6;

import java.util.List;

import kotlin.collections.CollectionsKt;
import okhttp3.Headers;

/** Statics merged under a shrunk name: kotlin.collections.CollectionsKt and okhttp's header checks. */
public final class i_2 {
    private i_2() {
    }

    public static List a0(Iterable iterable) {
        return CollectionsKt.shuffled(iterable);
    }

    public static void g0() {
        CollectionsKt.throwIndexOverflow();
    }

    public static List Q(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Headers' name check: throws IllegalArgumentException for a name a header cannot have. */
    public static void I(String name) {
        new Headers.Builder().add(name, "");
    }

    public static Headers.Builder r(Headers.Builder builder, String name, String value) {
        return builder.addLenient$okhttp(name, value);
    }
}
