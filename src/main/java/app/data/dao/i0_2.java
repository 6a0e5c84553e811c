package app.data.dao;

import z7.d_2;
import z7.g_2;
import z7.i_2;
import z7.j_2;

/** Kotlin statics merged under a shrunk name: LazyKt.lazy, MathKt.roundToInt and CoroutineContext.plus. */
public final class i0_2 {
    private i0_2() {
    }

    public static kotlin.Lazy L(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    public static int d0(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** context + other: each element of other replaces the element of context with the same key. */
    public static i_2 U(i_2 context, i_2 other) {
        if (other == j_2.h) {
            return context;
        }
        return (i_2) other.o(context, (h8.p_2) (acc, element) -> {
            g_2 added = (g_2) element;
            i_2 rest = ((i_2) acc).c0(added.getKey());
            return rest == j_2.h ? added : new d_2(added, rest);
        });
    }
}
